/*
 * Runs one of several actions on the stop or reclaim detail fragment, chosen by the selector fixed
 * at construction. Selectors 0 and 1 store an incoming transfer and paint the account state.
 * Selectors 2 and 3 forward to the host's RallarenStatusCallback. Any other selector validates the
 * chosen account and, if it passes, starts verification. The fragment's presenter, view model and
 * views are the state this handler reads and writes.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.framework.ui.views.state.State

/**
 * The value is untyped, and each branch casts it to the type it expects, so a mismatched value
 * throws ClassCastException.
 */
class StopReclaimTransferDetailHandler(private val fragment: RallarenStopReclaimTransferDetailFragment, private val selector: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // A null value clears the presenter's transfer, and nothing is stored while the
                // presenter itself is null.
                fragment.presenter?.activeTransfer = value as EmtBaseMoneyTransfer?
            }
            1 -> {
                (value as List<State>?)?.let { stateList ->

                    (fragment.accountStateComponent).apply {
                        setStateList(stateList)
                    }
                    // The divider takes the colour of the first state only, so [error, ok] paints
                    // the error colour. An empty list falls back to the default colour, and a null
                    // list skips the whole branch.
                    if (stateList.isNotEmpty()) {
                        fragment.accountPrimaryDivider.setBackgroundResource(stateList[0].componentState.colorRes)
                    } else {
                        fragment.accountPrimaryDivider.setBackgroundResource(ComponentState.DEFAULT.colorRes)
                    }
                }
            }
            // If the host context does not implement RallarenStatusCallback, the call is skipped
            // silently.
            2 -> {
                (fragment.requireContext() as? RallarenStatusCallback)?.launchAccountBottomSheet()
            }
            3 -> {
                (fragment.requireContext() as? RallarenStatusCallback)?.navigateBack()
            }
            else -> {
                fragment.apply {
                    // This branch does nothing while the fragment has no context, for example when
                    // it is detached.
                    context?.let {
                        var isValidInput = false
                        // The presenter must already be set here, because !! throws when it is
                        // null.
                        presenter!!.let { presenter ->
                            val selectedAccount = transactionHistoryViewModel.originalTransfer.value?.account
                            // Validation reads the original transfer's account, the account state
                            // and the select-account message. A failure shows the divider and
                            // scrolls to the account container, and a pass hides the divider.
                            isValidInput = presenter.validateAccountInput(
                                    selectedAccount,
                                    transactionHistoryViewModel.accountState,
                                    errorListViewModel.fmrSelectAccountMessage
                            )
                            if (!isValidInput) {
                                accountPrimaryDivider.visibility = View.VISIBLE
                            } else {
                                accountPrimaryDivider.visibility = View.GONE
                            }
                            if (!isValidInput) {
                                scrollAndRequestFocus(
                                        containerScrollView,
                                        accountStateContainerComponent,
                                        accountStateContainerComponent)
                            }
                        }
                        // Verification starts only after a passing check. It launches nothing when
                        // the flow is neither stop nor reclaim. Both flows hand over
                        // activeStopTransfer.
                        if (isValidInput) {

                            if (transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
                                (requireContext() as? RallarenStatusCallback)?.launchStopTransferVerification(presenter?.activeStopTransfer)
                            } else if (transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
                                (requireContext() as? RallarenStatusCallback)?.launchReclaimTransferVerification(presenter?.activeStopTransfer)
                            }
                        }
                    }
                }
            }
        }
    }
}
