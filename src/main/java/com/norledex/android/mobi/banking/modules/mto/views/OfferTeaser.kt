package com.norledex.android.mobi.banking.modules.mto.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.norledex.android.mobi.banking.modules.mto.OfferHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.models.Offer
import com.norledex.framework.fragments.webview.BaseWebChromeClient

/**
 * A targeted offer (MTO) teaser: the offer's content page in a web view. Hidden until an offer
 * with content is loaded.
 */
class OfferTeaser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val webView: WebView = WebView(context)
    val offerHelper = OfferHelper()

    /** The offer shown; null before one is loaded. */
    var offer: Offer? = null
        private set

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /**
     * Shows [offer]: its content page is loaded with the offer query cookie set first, so the
     * page request carries it. An offer without content (or none) hides the teaser.
     */
    fun loadOffer(offer: Offer?) {
        this.offer = offer
        val url = offer?.contentUrl
        if (url.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        android.webkit.CookieManager.getInstance().setCookie(
            ApiProfile.getInstance().mobileWebBaseUrl,
            "offerQuery =" + offerHelper.getOfferQuery(offer),
        )
        com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
        webView.webChromeClient = BaseWebChromeClient()
        webView.loadUrl(url)
    }

    /** Same as [loadOffer], for screens that show the offer of a result. */
    fun showOffer(offer: Offer?) = loadOffer(offer)

    /** Same as [loadOffer], for a teaser bound from a layout. */
    fun bind(offer: Offer?) = loadOffer(offer)
}
