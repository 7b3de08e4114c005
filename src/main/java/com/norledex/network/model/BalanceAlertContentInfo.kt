package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * The low-balance alerts of one group of accounts, with the glossary text of the group's info
 * icon and the same text as read out by accessibility services.
 */
data class BalanceAlertContentInfo(
    @SerializedName("alerts")
    val alerts: List<MergedAlert> = emptyList(),
    @SerializedName("glossaryContent")
    val glossaryContent: String? = null,
    @SerializedName("glossaryContentAccessibility")
    val glossaryContentAccessibility: String? = null,
)
