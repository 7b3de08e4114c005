/*
 * Pushes the user's consent state into a WebView as JavaScript when a page starts, when it
 * finishes, and whenever a URL load is checked, then keeps the default WebViewClient behaviour.
 * Subclasses get this injection for free. The script comes from the consent manager looked up
 * through the application context, and nothing runs when the context, the manager or the script is
 * null.
 */
package com.norledex.analytics.consentmanagement

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import com.norledex.analytics.di.getUserConsentManager

abstract class BaseUserConsentWebViewClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        sendConsentToWebView(view)
        // Returning the superclass result leaves the navigation decision unchanged, so the
        // injection is only a side effect.
        return super.shouldOverrideUrlLoading(view, url)
    }
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        sendConsentToWebView(view)
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        view?.let {
            sendConsentToWebView(it)
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view?.let {
            sendConsentToWebView(it)
        }
        super.onPageStarted(view, url, favicon)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendConsentToWebView(webView: WebView) {
        webView.context?.applicationContext?.let { getUserConsentManager(it) }?.let {
            it.getConsentAsJS()?.let { jsToEval ->
                webView.evaluateJavascript("javascript:${jsToEval}", null)
            }
        }
    }

}
