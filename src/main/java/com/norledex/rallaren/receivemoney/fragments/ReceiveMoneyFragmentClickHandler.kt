/*
 * Each instance acts as a one-argument callback whose action is fixed by caseIndex at
 * construction, and invoke carries out that action on the receive-money fragment. Most actions
 * read or update the fragment's activeModel, which is the shared state. Case 0 copies the transfer
 * it is given into the content binding and the remittance view model. Cases 4 and 5 flag the
 * transfer as declined or accepted before the title, button bar and listener are updated. Case 6
 * builds a nested case-1 handler for the cancel flow. Any other index validates the form and then
 * begins the accept or decline.
 */
package com.norledex.rallaren.receivemoney.fragments

import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.tools.basic.Utils

/**
 * The function type lets an instance be passed wherever an (Any?) -> Unit callback is expected;
 * only case 0 reads the argument.
 */
class ReceiveMoneyFragmentClickHandler(
    fragment: RallarenReceiveMoneyFragment,
    private val caseIndex: Int
): (Any?) -> Unit {
    private var fragment = fragment

    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> {
                fragment.apply {
                    // The cast throws if p1 is null or is not an EmtTransfer, so case 0 must only
                    // be wired to a source that emits transfers.
                    val activeTransfer = p1 as EmtTransfer
                    contentBinding.activeTransfer = activeTransfer
                    remittanceViewModel().remittanceInfo.value = activeTransfer.remittanceInfo
                }
            }
            1 -> {
                fragment.navigateOnNextShowMoreLinkClick()
            }
            2 -> {
                fragment.interactionListener?.launchSelectAccountBottomSheet()
            }
            3 -> {
                fragment.interactionListener?.launchSelectDeclineReasonBottomSheet()
            }
            4 -> {
                // Decline Button
                Utils.hideKeyboard(fragment.view)
                // With no transfer data, the flag and write-back are skipped, but the title,
                // button bar and listener below still change.
                fragment.activeModel.emtReceiveTransferData?.let {
                    it.setIsDeclined(true)
                    fragment.activeModel.emtReceiveTransferData = it
                }
                fragment.contentBinding.rallarenReceiveMoneyTitle.setText(R.string.rallaren_receive_money_decline_header_title)
                // The button bar model is rebuilt only after the flag is written, so it is
                // computed from the updated declined state.
                fragment.frameBinding.model = fragment.buttonBarModel()
                fragment.listener?.onMoneyDecline()
            }
            5 -> {
                // Accept Button
                Utils.hideKeyboard(fragment.view)
                fragment.activeModel.emtReceiveTransferData?.let {
                    it.setIsDeclined(false)
                    fragment.activeModel.emtReceiveTransferData = it
                }
                fragment.contentBinding.rallarenReceiveMoneyTitle.setText(R.string.rallaren_receive_money_accept_title)
                fragment.frameBinding.model = fragment.buttonBarModel()
                fragment.listener?.onMoneyAccept()
            }
            6 -> {
                Utils.hideKeyboard(fragment.view)
                if (fragment.activeModel.isReceiveMoneyInitiated) {
                    // A missing active transfer counts as not declined.
                    val isDeclined = fragment.activeModel.activeTransfer.value?.isDeclined == true
                    // Confirming the cancel flow runs a case-1 handler, the same navigation as the
                    // else branch, wrapped so rapid repeat clicks are debounced.
                    fragment.viewProvider.showRallarenReceiveMoneyDetailsCancelFlow(
                        DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(fragment, 1)),
                        isDeclined
                    )
                } else {
                    fragment.navigateOnNextShowMoreLinkClick()
                }
            }

            /**
             * Validates the input, then begins the accept or decline of the active transfer.
             */
            else -> {
                // errorFound lets only the first invalid field, checked security answer first,
                // take scroll and focus.
                var errorFound = false
                val activeTransfer = fragment.activeModel.activeTransfer.value
                // With no active transfer, or with the fragment detached so that context is null,
                // nothing is validated or begun, but the keyboard is still hidden.
                if (activeTransfer != null && fragment.context != null) {
                    var accountAnswerValid = false

                    fragment.activeModel.activeTransfer.value?.let {
                        // Both validations run before any branching, so each field shows its own
                        // error state and each failure is tracked below.
                        val securityAnswerValid = fragment.presenter.validateSecurityAnswerInput(it.securityAnswer, fragment.activeModel.securityAnswerState, fragment.securityAnswerError)
                        val accountValid = fragment.presenter.validateAccountInput(it.account, fragment.activeModel.accountState, fragment.chooseAccountError)

                        if (!securityAnswerValid && !errorFound) {
                            errorFound = true
                            fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.securityAnswerStateContainerComponent, fragment.securityAnswerStateContainerComponent)
                        }

                        if (!accountValid && !errorFound){
                            errorFound = true
                            // This runs only when the security answer was valid, and it moves
                            // focus off that container before the account container requests it.
                            fragment.securityAnswerStateContainerComponent.clearFocus()
                            fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.accountStateContainerComponent, fragment.accountStateContainerComponent)
                        }

                        if (!securityAnswerValid) {
                            fragment.errorsAnalyticsTracking.trackErrorAction(fragment.securityAnswerErrorAnalytics)
                        }
                        if (!accountValid) {
                            fragment.errorsAnalyticsTracking.trackErrorAction(fragment.accountErrorAnalytics)
                        }
                        // A declined transfer needs only a valid security answer. For example,
                        // declined with an invalid account and a valid answer gives true, which
                        // leads to beginDeclineTransfer.
                        accountAnswerValid = if (!it.isDeclined) { accountValid && !it.isDeclined && securityAnswerValid } else securityAnswerValid
                    }


                    if (accountAnswerValid) {

                        // The flag is read from the transfer captured before validation, which
                        // decides between the decline and accept calls.
                        val disabled = activeTransfer.isDeclined
                        if (disabled) {
                            fragment.interactionListener?.beginDeclineTransfer()
                        } else {
                            fragment.interactionListener?.beginAcceptTransfer()
                        }
                    }
                }
                Utils.hideKeyboard(fragment.view)
            }
        }
    }


}
