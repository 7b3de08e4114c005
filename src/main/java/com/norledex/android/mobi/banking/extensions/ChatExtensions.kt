package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING

/**
 * True while a live chat conversation is open: the chat entry points go back to it instead of
 * starting the chat bot.
 */
val shouldLaunchLiveChat: Boolean
    get() = BANKING.isLiveChatActive

/**
 * True when the chat bot feature is on for this build and client.
 */
fun isChatBotEnabled(): Boolean = BANKING.isInitialized() && BANKING.getRules().hasFeature("ChatBot")
