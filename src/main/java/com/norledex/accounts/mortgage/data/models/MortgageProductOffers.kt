package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The mortgage product offers made to the client. */
data class MortgageProductOffers(
    @SerializedName("offers") val offers: List<MortgageProductOffer>? = null,
) : Serializable

/** One mortgage offer, by the campaign it belongs to. */
data class MortgageProductOffer(
    @SerializedName("offerId") val offerId: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
) : Serializable
