package topbar

import androidx.compose.ui.focus.FocusManager
import com.norledex.component.masthead.MastheadNavigationType
import ui.callbacks.SwitchedLambda

/**
 * The click of an activity's top bar navigation button. [tag] names the activity's case in
 * [SwitchedLambda] (0 OpenBankingActivity, 9 BillPaymentActivity, 27 TransferFundsActivity): the
 * drawer button toggles the side panel, the close button closes the screen.
 */
class TopBarNavigationAction(
    @JvmField val type: MastheadNavigationType,
    @JvmField val tag: Int,
    @JvmField val activity: Any,
    @JvmField val focusManager: FocusManager
) : Function0<Unit> {

    override fun invoke() {
        SwitchedLambda(type, tag, activity, focusManager).invoke()
    }
}
