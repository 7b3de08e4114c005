/*
 * Routes button clicks on a SimpleAlertFragment to the screen that opened it, choosing the
 * behaviour from an integer action code fixed at construction. Each click goes through onClick,
 * which picks a branch by that code, usually dismisses the fragment, and for some codes finds a
 * parent listener with Utils.findParentListener and calls it according to which button id was
 * clicked. The cash-back alert is handled in dismissCashBackAlert, and codes outside 0 to 23 fall
 * back to the hosting activity's ItcAlertCallback. No state is kept beyond the fragment and code
 * passed to the constructor.
 */
package com.norledex.rallaren.settings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.interfaces.AlertFragmentButtonCallback
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsViewProviderListener
import com.norledex.app.modules.systemaccess.itc.tools.ItcAlertCallback
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.basic.Utils
import com.norledex.welcome.ForcedPasswordChangeAlertCallback
import com.norledex.welcome.ResourceIds

/**
 * One instance serves one alert, so its actionType must match the alert that fragment is showing
 * for the click to reach the right callback.
 */
class SimpleAlertButtonClickListener(
    private val fragment: SimpleAlertFragment,
    private val actionType: Int
) : View.OnClickListener {

    // actionType selects which alert this listener handles
    override fun onClick(view: View) {
        // Codes 0, 1, 3 to 6, 8 to 14, 20 and 21 only close the alert and report nothing,
        // whichever button was pressed.
        when (actionType) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
            2 -> {
                fragment.dismiss()
                // Here the fragment is dismissed before the parent lookup, and only the button
                // matching ResourceIds.id.positive calls the owner, so any other button just
                // closes the alert.
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                if (owner is ForcedPasswordChangeAlertCallback) {
                    if (view.id == ResourceIds.id.positive) {
                        owner.onForcedPasswordChangeAlertPositiveAction()
                    }
                }
            }
            3 -> fragment.dismiss()
            4 -> fragment.dismiss()
            5 -> fragment.dismiss()
            6 -> fragment.dismiss()
            7 -> dismissCashBackAlert(fragment, view)
            8 -> fragment.dismiss()
            9 -> fragment.dismiss()
            10 -> fragment.dismiss()
            11 -> fragment.dismiss()
            12 -> fragment.dismiss()
            13 -> fragment.dismiss()
            14 -> fragment.dismiss()
            15 -> {
                // In codes 15, 16, 18, 19, 22 and 23 the owner is looked up before dismissal, and
                // the alert still closes even when the owner is not the expected listener type, in
                // which case nothing is reported.
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is ReplaceLostStolenCardViewProviderListener) {
                    if (view.id == R.id.positive) {
                        owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED)
                    }
                }
            }
            16 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is ReplaceLostStolenCardViewProviderListener) {
                    // For code 16, a click on the negative button calls "call us now", while the
                    // positive button or any other view id falls through to "call us later", both
                    // tagged INELIGIBLE_TO_REPLACE.
                    if (view.id == R.id.negative) {
                        owner.onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE)
                    } else {
                        owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE)
                    }
                }
            }
            17 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                // For code 17, dismissal happens only inside this check, so if no
                // ReplaceLostStolenCardViewProviderListener is found, the click leaves the alert
                // showing.
                if (owner is ReplaceLostStolenCardViewProviderListener) {
                    fragment.dismiss()
                    if (view.id == R.id.positive) {
                        owner.onReplaceLostStolenCardAddressOutDateChangeAddress()
                    }
                }
            }
            18 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is ReplaceLostStolenCardViewProviderListener) {
                    if (view.id == R.id.positive) {
                        owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE)
                    }
                }
            }
            19 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is ReplaceLostStolenCardViewProviderListener) {
                    if (view.id == R.id.negative) {
                        owner.onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED)
                    } else {
                        owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED)
                    }
                }
            }
            20 -> fragment.dismiss()
            21 -> fragment.dismiss()
            22 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is MicroMobileInsightsViewProviderListener) {
                    // Any view other than the positive button is treated as cancelling the
                    // opt-out, and the opt-in case below works the same way.
                    if (view.id == R.id.positive) {
                        owner.onMicroMobileInsightsOptOutConfirm()
                    } else {
                        owner.onCancelOptOutDialog()
                    }
                }
            }
            23 -> {
                val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                fragment.dismiss()
                if (owner is MicroMobileInsightsViewProviderListener) {
                    if (view.id == R.id.positive) {
                        owner.onMicroMobileInsightsOptInConfirm()
                    } else {
                        owner.onCancelOptInDialog()
                    }
                }
            }
            else -> {
                fragment.dismiss()
                // Negative codes and codes above 23 land here, and only a positive click in an
                // activity that implements ItcAlertCallback goes on to proceedToSave.
                if (fragment.activity is ItcAlertCallback && view.id == R.id.positive) {
                    (fragment.activity as ItcAlertCallback).proceedToSave()
                }
            }
        }
    }

    // The positive button only reports the action (and closes) when there is no network connection
    private fun dismissCashBackAlert(fragment: SimpleAlertFragment, view: View) {
        // The negative button or any other view id always closes the alert, but a positive click
        // that fails the check below leaves it open.
        if (view.id == AppResources.id.positive) {
            // A null context short-circuits before the connectivity check, so it is treated as
            // having no network and the action is reported.
            if (fragment.activity is AlertFragmentButtonCallback &&
                (fragment.context == null || !Utils.isNetworkConnectivityAvailable(fragment.context))
            ) {
                (fragment.activity as AlertFragmentButtonCallback).onAlertFragmentAction("5073", view)
                fragment.dismiss()
            }
        } else {
            fragment.dismiss()
        }
    }
}
