/*
 * Holds the values one banner view is built from: texts, flags that show or hide buttons and
 * links, optional color strings, and the r and s_2 property objects. Being a data class, it
 * compares, hashes and copies by all constructor properties.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.r
import com.lansano.otpublishers.headless.UI.UIProperty.s_2

/**
 * Only the color strings, alertAllowCookiesText, iABType and otGlobalUIProperty may be null.
 * Readers must handle those as absent, while every other field is always set.
 */
data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: r,
    val otGlobalUIProperty: s_2?
)
