package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** One category of alerts: which it is, what the service says about it, and its alert groups. */
data class AlertCategoryGroupData(
    @SerializedName("alertCategory")
    val alertCategory: AlertCategories = AlertCategories.Unknown,
    @SerializedName("alertMetaData")
    val alertMetaData: AlertMetaData? = null,
    @SerializedName("groupedAlerts")
    val groupedAlerts: List<GroupedAlerts> = emptyList(),
)
