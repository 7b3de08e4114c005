package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** The client's alerts as the alerts service sends them: by category, and the low-balance ones. */
data class AlertsResponse(
    @SerializedName("categories")
    val categories: List<AlertCategoryGroupData>? = null,
    @SerializedName("balanceAlertInfo")
    val balanceAlertInfo: BalanceAlertInfo? = null,
)
