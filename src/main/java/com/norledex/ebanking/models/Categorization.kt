package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where an account sits in the bank's product hierarchy: category and sub-categories, the
 * product instance, its holding, tax plan and domicile.
 */
data class Categorization(
    @SerializedName("category") val category: String? = null,
    @SerializedName("subCategory") val subCategory: String? = null,
    @SerializedName("extraSubCategory") val extraSubCategory: String? = null,
    @SerializedName("instance") val instance: String? = null,
    @SerializedName("holding") val holding: String? = null,
    @SerializedName("taxPlan") val taxPlan: String? = null,
    @SerializedName("domicile") val domicile: String? = null,
) : Serializable
