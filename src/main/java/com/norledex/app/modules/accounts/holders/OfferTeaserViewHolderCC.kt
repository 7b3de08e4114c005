/*
 * Loads the offer for a content entry point into an OfferTeaser view inside a credit card details
 * row. The view is found once in setupView, and each bind with a non-null entry point fetches that
 * offer from ProductsOffersModule and loads it.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl

class OfferTeaserViewHolderCC(
    parent: ViewGroup?
) : SimpleViewHolderImpl<String?>(
    parent,
    R.layout.cc_details_item_html_offer_module
) {
    var offerView: OfferTeaser? = null

    override fun setupView(view: View) {
        // The cast throws if the view is missing or is not an OfferTeaser, so offerView is never
        // left null here.
        offerView = view.findViewById<View?>(R.id.mtoTeaser) as OfferTeaser
    }

    override fun onBind(contentEntryPoint: String?) {
        // A null entry point leaves the last loaded offer in place.
        if (contentEntryPoint != null && !contentEntryPoint.equals(null)) {
            offerView?.apply {
                loadOffer(ProductsOffersModule.Instance.getOffer(contentEntryPoint))
            }
        }
    }
}
