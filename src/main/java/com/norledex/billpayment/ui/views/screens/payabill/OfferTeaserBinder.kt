/*
 * Loads the held offer into the mtoOfferTeaser view of a view binding passed in untyped, casting
 * it to the binding type that kind selects.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.ebanking.models.Offer
import com.norledex.home.databinding.HomeTeaserBinding

// kind selects which view binding type the offer teaser is loaded into
class OfferTeaserBinder(
    val offer: Offer,
    val kind: Int
) : (Any) -> Unit {
    override operator fun invoke(binder: Any) {
        // Kinds 0, 1 and 2 all cast to the bill-payment binding, 3 casts to the home binding, and
        // any other value casts to the transfer-funds binding. A binder of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (binder as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            1 -> (binder as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            2 -> (binder as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            3 -> (binder as HomeTeaserBinding).mtoOfferTeaser.loadOffer(offer)
            else -> (binder as com.norledex.transferfunds.databinding.TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
        }
    }
}
