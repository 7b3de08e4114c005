package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes

/**
 * What a TileBanner shows: an optional leading icon, an optional trailing icon (a chevron for a
 * tile that opens something), the title and an optional body, their spoken descriptions, and for
 * TileBannerWithLink the link's label and its description.
 */
data class BannerData(
    @DrawableRes val leadingIcon: Int? = null,
    @DrawableRes val trailingIcon: Int? = null,
    val title: String,
    val body: String? = null,
    val titleContentDescription: String? = null,
    val trailingIconContentDescription: String? = null,
    val linkText: String? = null,
    val linkContentDescription: String? = null,
)
