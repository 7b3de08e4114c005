package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** The alerts of one group of a category (for example one kind of account), under its name. */
data class GroupedAlerts(
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("mergedAlerts")
    val mergedAlerts: List<MergedAlert> = emptyList(),
)
