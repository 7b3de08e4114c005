package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.base.ParityActivity

/**
 * An insights page (the money-management site) in a screen's [webView]: as [BaseWebView], with
 * JavaScript and DOM storage on and the page's calls to the app going to [callbacks], but the
 * screen's own [webViewClient] follows the pages (it shows the [loader] and handles the links).
 * The host's lower navigation bar is hidden unless [supportsLowerNavigationBar].
 */
class InsightsWebView(
    val url: String,
    val webView: WebView?,
    val loader: ImageView?,
    val callbacks: WebJSInterface,
    val supportsLowerNavigationBar: Boolean = true,
    val activity: ParityActivity,
    val webViewClient: WebViewClient,
) {

    /** Sets the web view up and loads [url]. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        val view = webView ?: return
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.addJavascriptInterface(callbacks, BaseWebView.JS_INTERFACE_NAME)
        view.webViewClient = webViewClient
        activity.sessionIntegration?.setupWebview()
        if (!supportsLowerNavigationBar) {
            activity.findViewById<View>(R.id.lower_navigation_bar)?.visibility = View.GONE
        }
        view.loadUrl(url)
    }
}
