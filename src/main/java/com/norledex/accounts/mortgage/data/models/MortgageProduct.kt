package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A mortgage rate product (its rate code and product code, as the renewal status names them) with
 * the name and term it is shown under.
 */
data class MortgageProduct(
    @SerializedName("rateCode") val rateCode: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("term") val term: String? = null,
    @SerializedName("rateType") val rateType: String? = null,
) : Serializable {

    /** The key under which the products are looked up: the rate code followed by the product code. */
    /** The product's name as shown; empty when the service sent none. */
    val productName: String
        get() = name ?: ""

    val key: String
        get() = (rateCode ?: "") + (productCode ?: "")
}
