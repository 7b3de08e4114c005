package com.norledex.android.mobi.banking.modules.mto

import android.net.Uri
import com.norledex.ebanking.models.Offer

/** Reads what the offer web pages need to know about the offer shown. */
class OfferHelper {

    /**
     * The offer's identifiers as a query ("offerId=...&campaignId=...&segmentId=...&location=..."),
     * encoded; absent identifiers are left out, and no offer gives an empty query.
     */
    fun getOfferQuery(offer: Offer?): String {
        if (offer == null) return ""
        val builder = Uri.Builder()
        listOf(
            "offerId" to offer.offerId,
            "campaignId" to offer.campaignId,
            "segmentId" to offer.segmentId,
            "location" to offer.location,
        ).forEach { (name, value) -> if (!value.isNullOrEmpty()) builder.appendQueryParameter(name, value) }
        return builder.build().encodedQuery.orEmpty()
    }
}
