package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * One alert as the client sees it: its English and French names, the subscription that holds its
 * settings ([alertSubscription]) and the subscriptions of the same alert on each account it
 * covers ([accountSubscriptions], empty for alerts on the profile).
 */
data class MergedAlert(
    @SerializedName("alertName")
    val alertName: String? = null,
    @SerializedName("alertNameFr")
    val alertNameFr: String? = null,
    @SerializedName("alertSubscription")
    val alertSubscription: AlertSubscriptionItem? = null,
    @SerializedName("accountSubscriptions")
    val accountSubscriptions: List<AlertSubscriptionItem> = emptyList(),
) {
    /** The name in the language asked for, falling back to the other one. */
    fun title(isFrench: Boolean): String =
        (if (isFrench) alertNameFr ?: alertName else alertName ?: alertNameFr).orEmpty()

    /** Every subscription of this alert: its own and those of its accounts. */
    fun allSubscriptions(): List<AlertSubscriptionItem> =
        listOfNotNull(alertSubscription) + accountSubscriptions

    /** This alert with every subscription switched on or off. */
    fun withStatus(on: Boolean): MergedAlert = copy(
        alertSubscription = alertSubscription?.copy(status = on),
        accountSubscriptions = accountSubscriptions.map { it.copy(status = on) },
    )
}
