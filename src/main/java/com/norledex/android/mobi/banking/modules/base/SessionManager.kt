/*
 * Writes values into a WebView page's sessionStorage and calls page hooks. Each statement is
 * wrapped in a javascript: self-invoking function and evaluated through EmberWebViewUtils. The
 * batch setter builds one script for all pairs, so they are written in a single evaluation.
 */
package com.norledex.android.mobi.banking.modules.base

import android.webkit.WebView
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils

class SessionManager(
    val webView: WebView
) {

    /**
     * Every key and value goes through escapeJs, so a value such as it's becomes it\'s inside the
     * quotes. An empty map still evaluates an empty function.
     */
    fun setItemInSessionStorage(sessionParameters: Map<String, String>) {
        val session_storage = StringBuilder()

        for (entry in sessionParameters) {
            val value = String.format("window.sessionStorage.setItem('%s', '%s');", escapeJs(entry.key), escapeJs(entry.value))

            session_storage.append(value)
        }
        String.format("javascript:(function() { %s })();",
            session_storage
        )
            .apply { EmberWebViewUtils().evaluateJavaScript(this, webView) }
    }

    fun setItemInSessionStorage(key: String, value: String) {
        String.format("javascript:(function() { %s })();",
            String.format("window.sessionStorage.setItem('%s', '%s');", escapeJs(key), escapeJs(value))
        )
            .apply { EmberWebViewUtils().evaluateJavaScript(this, webView) }
    }

    /**
     * Calls window.notifySetupComplete, which the page must define or the script fails there.
     */
    fun notifySessionSetupComplete() {
        String.format("javascript:(function() { %s })();",
            "window.notifySetupComplete();")
            .apply { EmberWebViewUtils().evaluateJavaScript(this, webView) }
    }

    fun onBeforeUnload() {
        String.format("javascript:(function() { %s })();",
            "window.onbeforeunload = null;")
            .apply { EmberWebViewUtils().evaluateJavaScript(this, webView) }
    }

    // Escapes text so it stays inside a single-quoted JavaScript string literal.
    private fun escapeJs(text: String): String =
        text.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
