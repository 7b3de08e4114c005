package com.norledex.android.mobi.banking.modules.chat

/**
 * A screen that tells the chat bot which page the client is on, so the bot's answers start from
 * that context (see [applyChatBotContextPage]).
 */
interface ChatBotContext
