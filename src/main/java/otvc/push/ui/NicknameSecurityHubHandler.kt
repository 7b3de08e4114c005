/*
 * Handles outcomes on the security hub screen, where kind decides how the untyped result is cast
 * and what follows. Kinds 0 and 2 expect Problems and show a problems dialog, with
 * NicknameSecurityHubCallback kinds 2 and 1 respectively. Kind 1 expects a Pair and kind 3 a
 * Response, and both end in a long toast. Any other kind expects a MessageModel and arms the
 * action button. A result of another type throws at the cast.
 */
package otvc.push.ui

import android.widget.Toast
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.tools.basic.MessageModel

class NicknameSecurityHubHandler(
    private val fragment: OtvcRegisterPushNicknameSecurityHubFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val problems = result as Problems
                // The activity is null while the fragment is detached, and then no dialog appears.
                fragment.activity?.showProblemsDialog(problems, NicknameSecurityHubCallback(fragment, 2))
            }
            1 -> {
                // For example, Pair(x, true) tracks the replace confirmation and Pair(x, false)
                // the enroll confirmation. The registered toast is shown in both cases.
                val isReplaceChecked = (result as Pair<*, *>).second
                if (isReplaceChecked as Boolean) otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceConfirmation()
                else otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceConfirmationState()
                BurntToast.makeText(fragment.context, R.string.otvc_register_push_nickname_securityhub_toast_registered, Toast.LENGTH_LONG).show()
            }
            2 -> {
                val problems = result as Problems
                fragment.activity?.showProblemsDialog(problems, NicknameSecurityHubCallback(fragment, 1))
            }
            3 -> {
                result as Response
                // This kind does no further work with the Response; the cast alone checks its
                // type.
                otvcRegisterPushAnalytics.trackOtvcRegisterPushRemoveDeviceConfirmationState()
                BurntToast.makeText(fragment.context, R.string.otvc_register_push_nickname_securityhub_toast_unregistered, Toast.LENGTH_LONG).show()
            }
            else -> {
                val model = result as MessageModel
                // Unlike NicknameSecurityHubClickHandler, this passes no analytics lambda, and the
                // follow-up callback is NicknameSecurityHubCallback kind 0.
                fragment.binding.actionButton.setDialogSpawnOnClickListener(fragment.requireActivity(), model, NicknameSecurityHubCallback(fragment, 0))
            }
        }
    }

}
