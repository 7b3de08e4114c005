package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * One alert subscription as the alerts service sends and takes it: the alert's purpose code, the
 * account it watches (null for alerts on the profile), whether it is on, the channels it is
 * delivered through, its threshold amount (low-balance and spend alerts) and, for spend alerts,
 * the spend categories.
 */
data class AlertSubscriptionItem(
    @SerializedName("purposeCode")
    val purposeCode: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("productNameAndNumber")
    val productNameAndNumber: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("deliveryChannels")
    val deliveryChannels: List<AlertContactType> = emptyList(),
    @SerializedName("thresholdAmount")
    val thresholdAmount: String? = null,
    @SerializedName("spendCategories")
    val spendCategories: List<Category>? = null,
    @SerializedName("editable")
    val editable: Boolean = true,
)
