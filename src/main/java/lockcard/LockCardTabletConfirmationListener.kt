package lockcard

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.basic.Utils

/**
 * The single button of the locked-card alert on tablets, which cannot place calls: the alert
 * closes and the screen is told the client will call later.
 */
class LockCardTabletConfirmationListener(private val fragment: SimpleAlertFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val owner: LifecycleOwner? = Utils.findParentListener(fragment)
        fragment.dismiss()
        if (owner is ReplaceLostStolenCardViewProviderListener) {
            owner.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.LOCKED_CARD)
        }
    }
}
