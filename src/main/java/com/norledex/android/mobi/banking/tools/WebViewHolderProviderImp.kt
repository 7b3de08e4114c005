package com.norledex.android.mobi.banking.tools

import android.app.Activity
import android.webkit.WebView
import java.util.WeakHashMap

/**
 * Web views kept ready per activity, so a page can be shown without creating its web view first.
 * Draining a holder destroys the web views it kept (when the screen goes away or the session
 * ends).
 */
object WebViewHolderProviderImp {

    class WebViewHolder {
        private val webViews = ArrayDeque<WebView>()

        fun add(webView: WebView) {
            webViews.addLast(webView)
        }

        /** The next kept web view; null when none is kept. */
        fun take(): WebView? = webViews.removeFirstOrNull()

        /** Destroys and forgets every kept web view. */
        fun drain() {
            while (webViews.isNotEmpty()) {
                val webView = webViews.removeFirst()
                webView.stopLoading()
                webView.destroy()
            }
        }
    }

    private val holders = WeakHashMap<Activity, WebViewHolder>()

    @Synchronized
    fun getWebViewHolder(activity: Activity): WebViewHolder = holders.getOrPut(activity) { WebViewHolder() }
}
