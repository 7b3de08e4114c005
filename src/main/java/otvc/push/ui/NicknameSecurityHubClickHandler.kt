/*
 * Once a message model arrives, this attaches a click listener that opens a confirmation dialog to
 * a button on the security hub fragment. The kind picks the button, the follow-up confirm action
 * and the analytics event. Kind 0 uses the registered-device delete button, and every other kind
 * uses the shared action button. The confirm action gets its own numbering: click kind 0 maps to
 * 2, 1 to 3, 2 to 0, and any other value to 1.
 */
package otvc.push.ui

import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.tools.basic.MessageModel

class NicknameSecurityHubClickHandler(
    private val fragment: OtvcRegisterPushNicknameSecurityHubFragment,
    private val activity: BankingActivity,
    private val kind: Int,
) : (MessageModel) -> Unit {

    override fun invoke(model: MessageModel) {
        when (kind) {
            // Only this case targets the nested registered-device view. Here the model never
            // reaches actionButton.
            0 -> fragment.binding.otcvRegisterPushRegisteredDevice.deleteButton.setDialogSpawnOnClickListener(fragment.requireActivity(), model, NicknameSecurityHubConfirmAction(fragment, activity, 2), { otvcRegisterPushAnalytics.trackOtvcNicknameSecurityhubRegisteredDeviceDeleteDeviceClicked() })
            1 -> fragment.binding.actionButton.setDialogSpawnOnClickListener(fragment.requireActivity(), model, NicknameSecurityHubConfirmAction(fragment, activity, 3), { otvcRegisterPushAnalytics.trackOtvcNicknameSecurityhubDeleteExistingDeviceButtonClicked() })
            2 -> fragment.binding.actionButton.setDialogSpawnOnClickListener(fragment.requireActivity(), model, NicknameSecurityHubConfirmAction(fragment, activity, 0), { otvcRegisterPushAnalytics.trackOtvcNicknameSecurityhubConfirmEnrollButtonClicked() })
            else -> fragment.binding.actionButton.setDialogSpawnOnClickListener(fragment.requireActivity(), model, NicknameSecurityHubConfirmAction(fragment, activity, 1), { otvcRegisterPushAnalytics.trackOtvcNicknameSecurityhubConfirmReplaceButtonClicked() })
        }
    }

}
