package com.norledex.network.model

import com.squareup.moshi.Json

/** The points promotion offered on a credit card account: whether one is available to the client. */
data class PromotePointsResponse(
    @Json(name = "offerAvailable")
    val offerAvailable: Boolean? = null,
)
