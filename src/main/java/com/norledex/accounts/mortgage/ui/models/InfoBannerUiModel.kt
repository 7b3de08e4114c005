package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageProductOffer
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.tools.basic.resources.StringResource

/**
 * The information banner over a mortgage's summary: an icon (tinted when a tint is given), an
 * optional title, a message and a background.
 */
sealed class InfoBannerUiModel {
    @get:DrawableRes
    abstract val iconDrawable: Int

    @get:ColorRes
    abstract val iconTint: Int?

    abstract val title: StringResource?

    abstract val message: StringResource

    @get:ColorRes
    abstract val background: Int
}

/** The mortgage matures soon. */
data class MortgageMaturityUiModel(
    @DrawableRes val iconResId: Int,
    @ColorRes val iconTintResId: Int,
    val description: StringResource,
    @ColorRes val backgroundColorId: Int,
) : InfoBannerUiModel() {
    override val iconDrawable: Int get() = iconResId
    override val iconTint: Int? get() = iconTintResId
    override val title: StringResource? get() = null
    override val message: StringResource get() = description
    override val background: Int get() = backgroundColorId
}

/** A renewal offer is waiting for the client. */
data class MortgageRenewalOfferUiModel(
    val offer: MortgageProductOffer,
    @DrawableRes val imageId: Int,
    @ColorRes val imageTintId: Int,
    override val title: StringResource,
    val description: StringResource,
    @ColorRes val backgroundColorId: Int,
) : InfoBannerUiModel() {
    override val iconDrawable: Int get() = imageId
    override val iconTint: Int? get() = imageTintId
    override val message: StringResource get() = description
    override val background: Int get() = backgroundColorId
}

/** The renewal is signed, in process or waiting for the signature. */
data class MortgageRenewalStatusUiModel(
    val renewalStatus: MortgageRenewalStatus,
    val rateProductModel: MortgageProduct?,
    @DrawableRes val imageId: Int,
    override val title: StringResource,
    val description: StringResource,
    @ColorRes val backgroundColorId: Int,
) : InfoBannerUiModel() {
    override val iconDrawable: Int get() = imageId
    override val iconTint: Int? get() = null
    override val message: StringResource get() = description
    override val background: Int get() = backgroundColorId
}
