/*
 * Handles the register push outcome. Kind 0 means success with a Pair result, and any other kind
 * means failure with a Problems result. Success tracks replace or enroll from the Boolean second
 * element, shows a toast and finishes the activity. Failure shows a problems dialog whose callback
 * refreshes the header.
 */
package otvc.push.ui

import android.widget.Toast
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushFragment

class RegisterPushResultHandler(
    private val fragment: OtvcRegisterPushFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val isReplaceChecked = (result as Pair<*, *>).second
                if (isReplaceChecked as Boolean) otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceConfirmation()
                else otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceConfirmationState()
                // The toast text is the same registered message the security hub screen uses.
                BurntToast.makeText(fragment.context, R.string.otvc_register_push_nickname_securityhub_toast_registered, Toast.LENGTH_LONG).show()
                // This finishes the whole host activity, not just this fragment. If no activity is
                // attached, nothing closes.
                fragment.activity?.finish()
            }
            else -> {
                val problems = result as Problems
                // Passing errorHandled = true lets updateHeader know the problems were already
                // shown to the user.
                fragment.activity?.showProblemsDialog(problems, { fragment.updateHeader(errorHandled = true) })
            }
        }
    }

}
