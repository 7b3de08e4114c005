package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** The client's low-balance alerts, by the name of the group of accounts they are shown under. */
data class BalanceAlertInfo(
    @SerializedName("balanceAlerts")
    val balanceAlerts: Map<String, BalanceAlertContentInfo>? = null,
)
