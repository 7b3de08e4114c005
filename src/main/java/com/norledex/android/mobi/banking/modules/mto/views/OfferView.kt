package com.norledex.android.mobi.banking.modules.mto.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.tasks.DeferredRunnable
import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient
import com.norledex.ebanking.models.Offer

/**
 * The page of a mobile targeted offer. Pages get two minutes to load (TimeoutWebViewClient); the
 * first page that finishes tells [listener] that the offer was loaded, once per view.
 */
class OfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** Told when the offer's page has loaded. */
    fun interface Listener {
        fun offerLoaded(offer: Offer?)
    }

    @JvmField
    var listener: Listener? = null

    /** Whether [listener] was told already. */
    @JvmField
    var loaded: Boolean = false

    init {
        webViewClient = object : TimeoutWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (listener != null) post(DeferredRunnable(this@OfferView, 1))
            }
        }
    }
}
