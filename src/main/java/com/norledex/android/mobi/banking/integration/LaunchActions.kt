package com.norledex.android.mobi.banking.integration

import android.app.Activity
import android.os.Bundle
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.component.masthead.MastheadNavigationType

/**
 * Screens the banking layer opens for any module. A web page opens in the web screen
 * (WebActivity) as a plain page.
 */
class LaunchActions(
    private val genericLaunchActions: GenericLaunchActions = GenericLaunchActions(),
) {

    /**
     * Opens [url] in the web screen.
     *
     * @param title the masthead title; an empty title leaves the page's own.
     * @param newNavIcons whether the page's masthead uses the new navigation icons.
     * @param navigationType the masthead button by name (DRAWER, BACK, CLOSE, NONE); empty for the
     * web screen's default.
     * @param sourceScreen the screen that opened the page (its simple class name).
     * @param businessCardSignOn whether the page continues a business card sign on.
     * @param bookAMeetingSignOn whether the page continues a sign on made to book a meeting.
     * @param isFromWireTransfer whether the page is the wire transfer page.
     * @param brazeCampaignId the campaign that led here, logged as a custom event when given.
     */
    fun launchWebView(
        activity: Activity,
        url: String?,
        title: String?,
        newNavIcons: Boolean,
        navigationType: String?,
        sourceScreen: String?,
        businessCardSignOn: Boolean,
        bookAMeetingSignOn: Boolean,
        isFromWireTransfer: Boolean,
        brazeCampaignId: String?,
    ) {
        val extras = Bundle().apply {
            putSerializable(WebActivity.ARG_LAUNCH, GenericWebView)
            putString(WebActivity.ARG_URL, url)
            if (!title.isNullOrEmpty()) putString(WebActivity.ARG_TITLE, title)
            putInt("drawer", SidePanelDrawerType.DEFAULT.id)
            putBoolean("NEW_NAV_ICONS", newNavIcons)
            if (!navigationType.isNullOrEmpty()) {
                MastheadNavigationType.values().firstOrNull { it.name.equals(navigationType, ignoreCase = true) }
                    ?.let { putSerializable(WebActivity.ARG_NAVIGATION_TYPE, it) }
            }
            if (!sourceScreen.isNullOrEmpty()) putString(EXTRA_SOURCE_SCREEN, sourceScreen)
            putBoolean(WebActivity.ARG_BUSINESS_CARD_SIGN_ON, businessCardSignOn)
            putBoolean(WebActivity.ARG_BOOK_A_MEETING_SIGN_ON_FLAG, bookAMeetingSignOn)
            putBoolean("IS_FROM_WIRE_TRANSFER", isFromWireTransfer)
            if (!brazeCampaignId.isNullOrEmpty()) putString(WebActivity.ARG_BRAZE_CAMPAIGN_ID, brazeCampaignId)
        }
        genericLaunchActions.launch(activity, extras)
    }

    companion object {
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
    }
}
