package com.norledex.composeui

import androidx.lifecycle.LiveData

/**
 * What the masthead needs to show the chat bot action: whether a chat is running, whether the bot
 * is switched on, and when the action's intro animation has timed out.
 */
data class ChatBotState(
    val isChatActive: Boolean,
    val isChatBotEnabled: Boolean,
    val chatAnimationTimeoutComplete: LiveData<Boolean>,
)
