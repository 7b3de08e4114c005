/*
 * Handles the actions of the stop or reclaim verification screen, chosen by the selector fixed at
 * construction. Selector 0 asks the host to go back. Every other selector starts the confirmed
 * operation through the host's RallarenStatusCallback.
 */
package com.norledex.rallaren.transactionhistory.fragments

import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel

/**
 * Neither branch reads the value passed to invoke.
 */
class StopReclaimTransferVerificationHandler(private val fragment: RallarenStopReclaimTransferVerificationFragment, private val selector: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            // requireContext throws IllegalStateException while the fragment is not attached to a
            // context.
            0 -> {
                (fragment.requireContext() as? RallarenStatusCallback)?.navigateBack()
            }
            else -> {

                // The requested tab takes precedence over the flow type. On that tab, any non-zero
                // selector begins cancelling the money request, whatever flow is selected.
                if (fragment.transactionHistoryViewModel.selectedTransactionHistoryTab == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED) {
                    (fragment.requireContext() as? RallarenStatusCallback)?.beginCancelMoneyRequest()
                } else {
                    // Outside the requested tab only stop and reclaim flows act, and any other
                    // flow type does nothing. A host context without RallarenStatusCallback skips
                    // the call silently.
                    if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
                        (fragment.requireContext() as? RallarenStatusCallback)?.beginStopTransfer(fragment.presenter?.activeStopTransfer)
                    } else if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
                        (fragment.requireContext() as? RallarenStatusCallback)?.beginReclaimTransfer(fragment.presenter?.activeStopTransfer)
                    }
                }
            }
        }
    }
}
