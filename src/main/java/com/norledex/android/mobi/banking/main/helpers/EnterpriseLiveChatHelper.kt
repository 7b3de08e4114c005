package com.norledex.android.mobi.banking.main.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.gson.Gson
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat.EnterpriseLiveChatCallbackCloseResponse
import com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat.EnterpriseLiveChatCallbackHideResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Opens the live chat screen from a web page and, when the chat is hidden or closed, tells the
 * page so it can update itself.
 */
class EnterpriseLiveChatHelper(
    private val emberWebViewUtils: EmberWebViewUtils,
    private val dispatcher: CoroutineDispatcher
) {

    private val gson = Gson()

    /**
     * Starts the live chat screen for a result; the link's query parameters travel as extras.
     */
    fun startEnterpriseLiveChatActivity(uri: Uri, activity: Activity, intent: Intent, requestCode: Int) {
        uri.queryParameterNames.forEach { name -> intent.putExtra(name, uri.getQueryParameter(name)) }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Posts the chat's hidden and closed notices to the page. The messages are built off the main
     * thread and run in the page on the web view's thread.
     */
    fun setCallbacks(webView: WebView?, onHide: Boolean, onClose: Boolean) {
        if (webView == null || (!onHide && !onClose)) return
        CoroutineScope(dispatcher).launch {
            val messages = buildList {
                if (onHide) add(gson.toJson(EnterpriseLiveChatCallbackHideResponse()))
                if (onClose) add(gson.toJson(EnterpriseLiveChatCallbackCloseResponse()))
            }
            withContext(Dispatchers.Main) {
                messages.forEach {
                    emberWebViewUtils.evaluateJavaScript("window.WebviewInterface.postMessage($it)", webView)
                }
            }
        }
    }
}
