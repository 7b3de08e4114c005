package otvc.push.ui

import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment

/**
 * The confirmed action of a security hub dialog, by [kind]: 0 enrolls this device, 1 registers it
 * in place of the other device, 2 and 3 remove the registered device (this one, the other one).
 */
class NicknameSecurityHubConfirmAction(
    private val fragment: OtvcRegisterPushNicknameSecurityHubFragment,
    private val activity: BankingActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.registerDevice(activity, false)
            1 -> fragment.registerDevice(activity, true)
            else -> fragment.deleteDevice(activity)
        }
    }
}
