package com.norledex.android.mobi.banking.modules.appboy

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.norledex.android.mobi.banking.modules.base.ParityActivity

/**
 * Base of the banking screens that take part in Braze campaigns: while the screen is in front it
 * is the one Braze shows in-app messages on, and its custom events go through its [appBoyLogger]
 * (shown at once by default).
 */
abstract class AppBoyActivity : ParityActivity() {

    /** Built on first use, on the main thread. */
    val appBoyLogger: AppBoyLogger by appBoyLogger()

    override fun onResume() {
        super.onResume()
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    override fun onPause() {
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        super.onPause()
    }

    override fun logCustomAppBoyEvent(eventName: String) {
        appBoyLogger.logCustomAppBoyEvent(eventName)
    }

    /** Logs [campaignEvent], the custom event that triggers this screen's in-app message campaign. */
    fun trackCampaign(campaignEvent: String) {
        logCustomAppBoyEvent(campaignEvent)
    }

    /** Same as [trackCampaign]. */
    fun registerCampaign(campaignEvent: String) {
        logCustomAppBoyEvent(campaignEvent)
    }

    /**
     * Logs [campaignEvent] and asks Braze to show the next waiting in-app message on this screen
     * now, such as one a previous screen deferred.
     */
    fun showCampaign(campaignEvent: String) {
        logCustomAppBoyEvent(campaignEvent)
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }
}
