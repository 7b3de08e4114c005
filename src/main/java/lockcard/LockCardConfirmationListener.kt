package lockcard

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.basic.Utils

/**
 * Phone buttons of the alert shown once a lost or stolen card was locked: the alert closes, and
 * the positive button asks the screen to call the bank now, the other one to call later.
 */
class LockCardConfirmationListener(private val fragment: SimpleAlertFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val owner: LifecycleOwner? = Utils.findParentListener(fragment)
        fragment.dismiss()
        if (owner is ReplaceLostStolenCardViewProviderListener) {
            if (view.id == R.id.button_dialog_0_positive) {
                owner.onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType.LOCKED_CARD)
            } else {
                owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.LOCKED_CARD)
            }
        }
    }
}
