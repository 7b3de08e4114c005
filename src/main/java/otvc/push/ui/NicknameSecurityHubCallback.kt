package otvc.push.ui

import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment

/**
 * A security hub dialog's follow-up, by [kind]: 0 (the action button's confirmation) enrolls this
 * device; 1 and 2 (a refused removal or registration closed) read the registration again.
 */
class NicknameSecurityHubCallback(
    private val fragment: OtvcRegisterPushNicknameSecurityHubFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (!fragment.isAdded) return
        when (kind) {
            0 -> fragment.bankingActivity?.let { fragment.registerDevice(it, false) }
            else -> fragment.loadDevice()
        }
    }
}
