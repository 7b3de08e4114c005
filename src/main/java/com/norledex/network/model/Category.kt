package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * One spend category of a spend alert, as the alerts service sends it: the category's value and
 * type together name it, and [selected] tells whether the customer is alerted for it.
 */
data class Category(
    @SerializedName("categoryValue")
    val categoryValue: String? = null,
    @SerializedName("categoryType")
    val categoryType: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
)
