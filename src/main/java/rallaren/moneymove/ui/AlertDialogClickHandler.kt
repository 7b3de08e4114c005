/*
 * Handles a click on a button of a simple alert dialog. It always dismisses the dialog first, then
 * checks the numeric type and the clicked button's id. On a match, it calls one method on the
 * hosting activity, but only when that activity implements the view provider's Listener interface.
 */
package rallaren.moneymove.ui

import android.view.View
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * Dismisses [fragment] on a button click and, depending on [type] and the clicked
 * button, notifies the hosting activity.
 */
class AlertDialogClickHandler private constructor(
    val fragment: SimpleAlertFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * This constructor fixes the type at 0, so only a positive-button click reaches the
     * close-error callback.
     */
    constructor(fragment: SimpleAlertFragment) : this(fragment, 0)

    constructor(fragment: SimpleAlertFragment, provider: RallarenViewProvider, type: Int) : this(fragment, type)

    override fun invoke(context: Any?) {
        // The argument must be a View; any other value makes this cast throw before the dialog is
        // dismissed.
        val view = context as View
        fragment.dismiss()
        // If the fragment has no activity at this point, the value is null and every is-check
        // below fails, so nothing is notified.
        val activity = fragment.activity
        when (type) {
            0 -> {
                if (view.id == AppResources.id.positive && activity is RallarenViewProvider.Listener) {
                    activity.onCloseValidateExistingRelationshipWithRecipientError()
                }
            }

            1 -> {
                // Type 1 is the only branch that reacts to the negative button; a positive click
                // here only dismisses.
                if (view.id == AppResources.id.negative && activity is RallarenViewProvider.Listener) {
                    activity.onExitDetails("TAG_DISCARD_ADDING_RECIPIENT_CONFIRMATION")
                }
            }

            2 -> {
                if (view.id == AppResources.id.positive && activity is RallarenViewProvider.Listener) {
                    activity.onExitDetails("TAG_CANCEL_REQUEST_MONEY_DETAILS_VERIFICATION")
                }
            }

            else -> {
                // Any type other than 0, 1 or 2 lands here, including negative values.
                if (view.id == AppResources.id.positive && activity is RallarenViewProvider.Listener) {
                    activity.onExitDetails("TAG_CANCEL_SEND_MONEY_DETAILS_VERIFICATION")
                }
            }
        }
    }
}
