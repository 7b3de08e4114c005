package com.norledex.android.mobi.banking.modules.ember

import android.webkit.WebView

/**
 * Runs script in the page of a web view.
 */
class EmberWebViewUtils {

    /**
     * Runs the script on the web view's thread. A "javascript:" prefix is dropped, so both plain
     * scripts and javascript: URLs can be passed. A missing web view does nothing.
     */
    fun evaluateJavaScript(script: String, webView: WebView?) {
        val view = webView ?: return
        val code = script.removePrefix("javascript:")
        view.post { view.evaluateJavascript(code, null) }
    }
}
