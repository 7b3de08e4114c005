package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.extensions.loopAnimation

/**
 * Shows a bank web page in a screen's [webView]: JavaScript and DOM storage on, the page's calls
 * to the app going to [callbacks] (as window.NativeWebviewInterface), the [loader] turning while a
 * page loads, the pages of the bank's sites staying in the view and other links (phone, mail, app
 * links) going to the app or the device. Every page shown counts as activity of the session.
 *
 * A page that does not support the app's lower navigation bar ([supportsLowerNavigationBar]
 * false) is shown with the host's bar hidden.
 */
class BaseWebView(
    val url: String,
    val webView: WebView?,
    val loader: ImageView?,
    val callbacks: WebJSInterface,
    val supportsLowerNavigationBar: Boolean,
    val host: ParityActivity
) {

    /** Sets the web view up and loads [url]. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        val view = webView ?: return
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.addJavascriptInterface(callbacks, JS_INTERFACE_NAME)
        view.webViewClient = Client()
        host.sessionIntegration?.setupWebview()
        if (!supportsLowerNavigationBar) {
            host.findViewById<View>(R.id.lower_navigation_bar)?.visibility = View.GONE
        }
        showLoader(true)
        view.loadUrl(url)
    }

    private fun showLoader(show: Boolean) {
        val loader = loader ?: return
        loader.visibility = if (show) View.VISIBLE else View.GONE
        loader.loopAnimation(show)
    }

    private inner class Client : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoader(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showLoader(false)
            if (url != null) {
                host.sessionIntegration?.launchWebviewUrl(url, true)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                showLoader(false)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url ?: return false
            return when (uri.scheme?.lowercase()) {
                "about", "data", "javascript" -> false
                "http", "https" -> if (isBankPage(uri)) false else openOutside(uri)
                appLinkScheme() -> {
                    callbacks.navigateTo(uri.toString())
                    true
                }
                else -> openOutside(uri)
            }
        }

        /** A page of the bank's sites: on the host of [url] or on the bank's domain. */
        private fun isBankPage(uri: Uri): Boolean {
            val pageHost = uri.host?.lowercase() ?: return false
            return pageHost == Uri.parse(url).host?.lowercase() ||
                pageHost == "norledex.com" || pageHost.endsWith(".norledex.com")
        }

        private fun openOutside(uri: Uri): Boolean {
            try {
                host.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // Nothing on this device handles the link.
            }
            return true
        }
    }

    /** The scheme of the app's own links (for example "cibcbanking"). */
    private fun appLinkScheme(): String = host.getString(R.string.deeplink_url_base).lowercase()

    companion object {
        /** The name the pages reach the app's callbacks by. */
        const val JS_INTERFACE_NAME = "NativeWebviewInterface"
    }
}
