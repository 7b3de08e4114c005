/*
 * When a message model arrives, this sets the listener on the register push fragment's positive
 * button. Both branches end in fragment.registerDevice, called with the activity captured at
 * construction.
 */
package otvc.push.ui

import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.tools.basic.MessageModel

// Wires the positive button of the register push screen; kind picks between a confirmation dialog and a direct click.
class RegisterPushClickHandler(
    private val fragment: OtvcRegisterPushFragment,
    private val activity: BankingActivity,
    private val kind: Int,
) : (MessageModel) -> Unit {

    override fun invoke(model: MessageModel) {
        when (kind) {
            // Kind 0 goes through the dialog built from the model and tracks the device-info
            // event. Any other kind ignores the model, has no analytics, and registers straight
            // away on tap.
            0 -> fragment.contentBinding.buttonBar.positive.setDialogSpawnOnClickListener(fragment.requireActivity(), model, { fragment.registerDevice(activity) }, { otvcRegisterPushAnalytics.trackOtvcRegisterPushDeviceInfo() })
            else -> fragment.contentBinding.buttonBar.positive.setOnClickListener { fragment.registerDevice(activity) }
        }
    }

}
