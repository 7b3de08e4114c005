package com.norledex.chat.fragments

import chatmanager.OmniChatManager
import com.norledex.chat.OmniChatActivity

/**
 * What the live chat page asks of the chat screen (OmniChatActivity) once the chat is set up: the
 * live chat now shows (its masthead button ends the chat, the minimize item shows), or the chat
 * can't be had (the chat screen's error).
 */
internal fun OmniChatActivity.refreshChat() {
    OmniChatManager.liveChatVisible = true
    OmniChatManager.isChatVisible = true
    updateActionBar()
}

internal fun OmniChatActivity.showChatUnavailable() {
    showErrorDialog()
}
