package com.norledex.android.mobi.banking.modules.micromobileinsights

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the insights pages (the MX money-management site). The pages stay in the
 * view; what they open goes to [listener]:
 * - a link named in the insights deep links (by its whole address or, for app links, its host)
 *   opens that app screen;
 * - the call to action of a contextual insight ("mx" links, with the insight's guid and template
 *   as query parameters) is reported as such;
 * - another app link, one this version does not know, is an error;
 * - a web page on another site opens in the browser.
 */
open class MxWebViewClient(private val listener: MxWebClientListener?) : WebViewClient() {

    /** The app screens the pages may open, by the link name the pages use. */
    private var deeplinks: Map<String, String> = emptyMap()

    /** The host of the insights site, taken from the first page loaded. */
    private var siteHost: String? = null

    fun setMicroMobileInsightsDeeplinks(deeplinks: Map<String, String>) {
        this.deeplinks = deeplinks
    }

    /** The deep links of the expanded insights web view; none received leaves the known ones. */
    fun initializeMxExpandedWebviewDeeplinks(deeplinks: Map<String, String>?) {
        if (deeplinks != null) setMicroMobileInsightsDeeplinks(deeplinks)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        if (siteHost == null) siteHost = Uri.parse(url).host
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        return handle(uri)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handle(Uri.parse(url ?: return false))
    }

    private fun handle(uri: Uri): Boolean {
        val address = uri.toString()
        deeplinks[address]?.let {
            listener?.onLaunchInternalDeeplink(it)
            return true
        }
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> {
                val host = siteHost
                if (host != null && !host.equals(uri.host, ignoreCase = true)) {
                    listener?.onLaunchWebsite(address)
                    true
                } else {
                    false
                }
            }
            "about", "data", "javascript" -> false
            SCHEME_MX -> {
                listener?.onContextualInsightCallToAction(uri.getQueryParameter("guid"), uri.getQueryParameter("template"))
                true
            }
            else -> {
                val deeplink = uri.host?.let { deeplinks[it] }
                if (deeplink != null) listener?.onLaunchInternalDeeplink(deeplink) else listener?.onError(ERROR_UNKNOWN_LINK)
                true
            }
        }
    }

}

/** The scheme of the insights' call-to-action links. */
private const val SCHEME_MX = "mx"

/** The general error shown for a link this version of the app does not know. */
private const val ERROR_UNKNOWN_LINK = "0001"
