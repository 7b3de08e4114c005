/*
 * Routes clicks on the installment cancellation confirmation screen, picking the handler by an
 * index fixed when the listener is made. Callback calls are null-safe, so those clicks do nothing
 * without a callback. Any index other than 0 to 3 dials the refund number.
 */
package com.norledex.app.modules.accounts.fragments

import android.view.View
import com.norledex.app.R
import com.norledex.app.modules.accounts.InstallmentPaymentViewProvider
import com.norledex.framework.activities.FrameworkActivity

class InstallmentCancellationClickListener constructor(@JvmField val cancellationFragment: InstallmentPaymentCancellationConfirmationFragment, @JvmField val actionIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> {
                // Index 0 runs three steps in order: it notifies the callback, shows the call-us
                // dialog on the possibly-null activity, then signals the refund failure alert.
                cancellationFragment.callback?.actionRefundCallUsNowInfoButton()
                InstallmentPaymentViewProvider.showCallUsNotRefunded(cancellationFragment.getActivity() as FrameworkActivity?, cancellationFragment.callback)
                cancellationFragment.callback?.onShowRefundFailAlert()
            }
            1 -> {
                cancellationFragment.callback?.onCloseButtonClickHeaderLayout()
            }
            2 -> {
                cancellationFragment.callback?.toggleDrawer()
            }
            3 -> {
                cancellationFragment.callback?.onCloseInstallmentPaymentCancellationConfirmation()
            }
            else -> {
                (cancellationFragment.getActivity() as FrameworkActivity).launchDialerIntent(cancellationFragment.getString(R.string.installment_payment_refund_call_us_number))
            }
        }
    }
}
