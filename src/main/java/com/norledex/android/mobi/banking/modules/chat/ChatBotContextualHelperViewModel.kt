package com.norledex.android.mobi.banking.modules.chat

import androidx.lifecycle.ViewModel

/**
 * The page the client is on, handed to the chat bot when it is opened from that screen so it can
 * offer help about it. Screens set it when their content changes; null means no context.
 */
class ChatBotContextualHelperViewModel : ViewModel() {

    var contextualPage: String? = null
}
