package com.norledex.android.mobi.banking.extensions

import androidx.appcompat.app.ActionBar
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.component.masthead.MastheadNavigationType

/**
 * The masthead of a screen that can be shown with the lower navigation bar, for [activity]: the
 * title, and the navigation button [mastheadNavigationType] (without the bar) or
 * [secondaryButtonSmartSearchType] (with it), which runs [onBack].
 */
fun setupUpdatedSupportActionBar(
    activity: BankingActivity,
    lowerNavigationBar: Boolean,
    titleText: CharSequence?,
    onBack: () -> Unit,
    mastheadNavigationType: MastheadNavigationType,
    secondaryButtonSmartSearchType: MastheadNavigationType
): ActionBar? = activity.setupUpdatedSupportActionBar(
    lowerNavigationBar,
    titleText,
    onBack,
    mastheadNavigationType,
    secondaryButtonSmartSearchType
)
