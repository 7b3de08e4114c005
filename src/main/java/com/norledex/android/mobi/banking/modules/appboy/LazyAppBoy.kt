/*
 * Lazy holder that builds one AppBoyLogger on the first read of value and returns that same
 * instance afterwards. It takes its host from the given activity or from the fragment's activity.
 */
package com.norledex.android.mobi.banking.modules.appboy

import androidx.fragment.app.Fragment
import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.android.mobi.banking.main.activities.BankingActivity

class LazyAppBoy(
    private val fragment: Fragment? = null,
    private val activity: BankingActivity? = null,
    private val beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation,
    private val afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit,
) : Lazy<AppBoyLogger> {

    /**
     * Stays null until value first succeeds, and isInitialized reports exactly this.
     */
    private var logger: AppBoyLogger? = null

    override fun isInitialized(): Boolean = logger != null

    override val value: AppBoyLogger
        get() {
            // The activity argument wins. Otherwise the fragment must be attached to a
            // BankingActivity, or this line throws.
            val it = activity ?: fragment?.requireActivity() as BankingActivity

            // The host's pushNotificationImpressionPackage must be non-null, or the !! throws
            // before anything is cached.
            return logger ?: AppBoyLogger(
                activity = it,
                appBoyInstance = Braze.getInstance(it),
                pushNotificationPackage = it.analyticsTrackingManager.pushNotificationImpressionPackage!!,
                beforeInAppMessageDisplayedHook = beforeInAppMessageDisplayedHook,
                afterInAppMessageViewClosedHook = afterInAppMessageViewClosedHook
            ).also {
                logger = it
            }

        }
}
