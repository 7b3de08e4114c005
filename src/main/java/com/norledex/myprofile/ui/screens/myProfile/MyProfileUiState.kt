package com.norledex.myprofile.ui.screens.myProfile

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.profile.data.models.MyProfileScreenData

/**
 * What the profile screen shows: the profile data and the KYC banner (null while none applies).
 */
data class MyProfileUiState(
    val myProfileScreenData: MyProfileScreenData = MyProfileScreenData.EMPTY,
    val knowYourClientBannerUiState: KnowYourClientBannerUiState? = null,
)
