package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters

import com.norledex.knowyourclientbannerdomain.domain.models.KnowYourClientBannerData
import com.norledex.services.utilities.Locale

/**
 * What the profile screen shows of the KYC banner: [bannerTitle], [ctaText] and the
 * destination [ctaUrl]. [EMPTY] marks "no banner".
 */
data class KnowYourClientBannerPresenter(
    val bannerTitle: String,
    val ctaText: String,
    val ctaUrl: String?,
) {
    constructor(locale: Locale, data: KnowYourClientBannerData) : this(
        data.bannerTitle.trim(),
        data.ctaText.trim(),
        data.ctaUrl?.trim()?.takeIf { it.isNotEmpty() },
    )

    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        @JvmField
        val EMPTY = KnowYourClientBannerPresenter("", "", null)
    }
}
