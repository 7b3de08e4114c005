package com.norledex.chat.chatbot.fragment

import android.webkit.ValueCallback
import timber.log.Timber

/**
 * Receives what a script run in the chat page returned. [kind] 0: the scripts whose result the
 * app does not use (notifications to the page); the result is only logged.
 */
class JavascriptResultCallback(private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Timber.d("Chat bot script %d returned %s", kind, value)
    }
}
