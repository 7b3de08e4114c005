/*
 * Screen state holding the banner presenter; a default-constructed state carries
 * KnowYourClientBannerPresenter.EMPTY, not null.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter

data class KnowYourClientBannerUiState(
    val knowYourClientBannerPresenter: KnowYourClientBannerPresenter = KnowYourClientBannerPresenter.EMPTY
)
