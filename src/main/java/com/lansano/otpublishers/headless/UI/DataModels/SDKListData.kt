/*
 * Bundles the settings for a list view. These are a description toggle, optional color strings for
 * the back button, filter, divider and toggles, a consent label, and property objects of types
 * c0_2, b0_2, w_2 and the nullable u.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.b0_2
import com.lansano.otpublishers.headless.UI.UIProperty.c0_2
import com.lansano.otpublishers.headless.UI.UIProperty.u
import com.lansano.otpublishers.headless.UI.UIProperty.w_2

/**
 * summaryTitle, summaryDescription and allowAllToggleTextProperty share the c0_2 type.
 * otPCUIProperty is the only property object that may be null.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: c0_2,
    val summaryDescription: c0_2,
    val searchBarProperty: b0_2,
    val allowAllToggleTextProperty: c0_2,
    val otSdkListUIProperty: w_2,
    val otPCUIProperty: u?
)
