package app.callbacks

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norledex.googlepushpay.GooglePushPayConstants
import com.norledex.googlepushpay.tools.GooglePayViewProvider
import com.norledex.googlepushpay.tools.GooglePushPayManager

/**
 * Completion callback for the wallet lookups of [manager]. [kind] 0: the active wallet id, kept in
 * the manager, after which the device's stable hardware id is asked for (kind 1), which goes to the
 * manager's device id. Without a wallet, Google Pay is asked to create one (the result comes back
 * to the activity under REQUEST_CREATE_WALLET); where Google Pay can't run, the user is told the
 * device is not compatible; any other failure shows the default error.
 */
class WalletIdCompleteListener(
    @JvmField val manager: GooglePushPayManager,
    @JvmField val kind: Int,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        val activity = manager.activity
        if (task.isSuccessful) {
            when (kind) {
                0 -> {
                    manager.walletId = task.result.orEmpty()
                    TapAndPay.getClient(activity).stableHardwareId
                        .addOnCompleteListener(WalletIdCompleteListener(manager, 1))
                }
                else -> manager.deviceId.value = task.result
            }
            return
        }
        when ((task.exception as? ApiException)?.statusCode) {
            TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET ->
                TapAndPay.getClient(activity).createWallet(activity, GooglePushPayConstants.REQUEST_CREATE_WALLET)
            TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE,
            TapAndPayStatusCodes.TAP_AND_PAY_ATTESTATION_ERROR ->
                GooglePayViewProvider().showGooglePushProvisioningDeviceNotCompatible(activity as FragmentActivity)
            else -> (activity as GooglePushPayManager.GooglePushPayManagerListener).displayError()
        }
    }
}
