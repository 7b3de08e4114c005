package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** The subscriptions sent to the alerts service to be saved as they are given. */
data class AlertSubscriptionsUpdateRequest(
    @SerializedName("subscriptions")
    val subscriptions: List<AlertSubscriptionItem>,
)
