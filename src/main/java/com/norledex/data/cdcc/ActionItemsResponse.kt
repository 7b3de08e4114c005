/*
 * Nullable flags parsed from JSON; the third is read from key investmentKycReviewDue and defaults
 * to false when absent.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionItemsResponse(
    @Json(name = "cdccRequired")
    val cdccRequired: Boolean?,

    @Json(name = "ccFraudReviewRequired")
    val ccFraudReviewRequired: Boolean?,

    @Json(name = "investmentKycReviewDue")
    val kycRequired: Boolean? = false
)
