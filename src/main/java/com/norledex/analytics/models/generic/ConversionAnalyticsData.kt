package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The product a hit counts as a conversion for (such as "pay_bill"), sent as digitaldata.conversion.product. */
class ConversionAnalyticsData(
    @SerializedName("product")
    var conversionProduct: String? = null,
) : Serializable {

    fun toContextData(): Map<String, String> = buildMap {
        conversionProduct?.let { put("digitaldata.conversion.product", it) }
    }
}
