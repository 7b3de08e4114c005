package com.norledex.android.mobi.banking.modules.chat

/** The chat bot screen, under the name the banking screens use for it. */
typealias ChatBotActivity = com.norledex.chatbot.chatbot.ChatBotActivity
