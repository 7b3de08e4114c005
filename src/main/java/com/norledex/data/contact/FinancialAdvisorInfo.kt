package com.norledex.data.contact

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.types.Segments
import com.squareup.moshi.Json

/**
 * The financial advisor who manages the client, as the contact service sends it.
 */
data class FinancialAdvisorInfo(
    @Json(name = "financialAdvisorId")
    val financialAdvisorId: String?,
    @Json(name = "personalInfo")
    val personalInfo: FinancialAdvisorPersonalInfo?,
    @Json(name = "phoneDto")
    val phoneDto: FinancialAdvisorPhoneDto?,
)

data class FinancialAdvisorPersonalInfo(
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
)

data class FinancialAdvisorPhoneDto(
    @Json(name = "number")
    val number: String?,
    @Json(name = "extension")
    val extension: String?,
)

/**
 * True when an advisor is assigned to the client: the advisor has an id, a name and a phone
 * number to call.
 */
val FinancialAdvisorInfo.isManaged: Boolean
    get() = !financialAdvisorId.isNullOrBlank() &&
        !personalInfo?.firstName.isNullOrBlank() &&
        !personalInfo?.lastName.isNullOrBlank() &&
        !phoneDto?.number.isNullOrBlank()

/**
 * True when the signed-on client's segment is one whose clients have an advisor to contact
 * (Imperial Service and Private Wealth).
 */
fun isContactAdvisorSegment(): Boolean {
    if (!SERVICES.isInitialized) return false
    return when (SERVICES.sessionInfo.userSegment) {
        Segments.IMPERIAL_SERVICE, Segments.PRIVATE_WEALTH -> true
        else -> false
    }
}
