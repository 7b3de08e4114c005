/*
 * Maps an action type to what a PayPro offer button does: 0 opens the accounts screen through a
 * launcher action, 1 starts the application and logs analytics, and any other value declines the
 * offer.
 */
package vallatix

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment

class PayProOfferHandler(private val fragment: PayProOfferFragment, private val actionType: Int): () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {  // navigate to my account screen
                navigateLauncherAction(fragment.requireActivity(), "com.norledex.mobi.android.MY_ACCOUNTS")
            }
            1 -> { // start payPro apply action
                fragment.payProOfferClickAction?.onPayProGetStartedButtonClick()
                // Tracking runs even when payProOfferClickAction is null, because the safe call
                // skips only the click callback.
                fragment.analyticsTracking.trackPayProModalStartApplicationAction()
            }
            else -> { // no thanks action
                fragment.payProOfferClickAction?.onPayProNoThanksButtonClick()
            }
        }
    }
}
