package com.norledex.android.mobi.banking.modules.appboy

import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PushNotificationImpressionAnalyticsTracking

/**
 * Logs a screen's custom Braze events, the triggers of the in-app message campaigns. Logging an
 * event makes this screen's hooks decide how the message it triggers is shown (at once, later or
 * not at all) and what happens once it is closed; each message shown is counted as an impression.
 */
class AppBoyLogger(
    private val activity: BankingActivity,
    private val appBoyInstance: Braze,
    private val pushNotificationPackage: PushNotificationImpressionAnalyticsTracking,
    private val beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation,
    private val afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit,
) {

    /** The last event this logger sent, reported with the impression of the message it triggers. */
    private var lastEventName: String? = null

    private val inAppMessageListener = object : IInAppMessageManagerListener {
        override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
            // A screen that is closing shows nothing; the message waits for the next screen.
            if (activity.isFinishing) {
                return InAppMessageOperation.DISPLAY_LATER
            }
            val operation = beforeInAppMessageDisplayedHook(inAppMessage)
            if (operation == InAppMessageOperation.DISPLAY_NOW) {
                pushNotificationPackage.trackInAppMessageImpression(lastEventName)
            }
            return operation
        }

        override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
            afterInAppMessageViewClosedHook(inAppMessage)
        }
    }

    fun logCustomAppBoyEvent(eventName: String) {
        lastEventName = eventName
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(inAppMessageListener)
        appBoyInstance.logCustomEvent(eventName)
    }
}
