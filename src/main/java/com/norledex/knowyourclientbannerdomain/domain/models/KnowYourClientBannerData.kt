package com.norledex.knowyourclientbannerdomain.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "know your client" review banner as the content document "kycBanner" describes it, in the
 * language asked for: the banner's title, the label of its call to action and where that leads.
 */
@Serializable
data class KnowYourClientBannerData(
    @SerialName("bannerTitle")
    val bannerTitle: String = "",
    @SerialName("ctaText")
    val ctaText: String = "",
    @SerialName("ctaUrl")
    val ctaUrl: String? = null,
)
