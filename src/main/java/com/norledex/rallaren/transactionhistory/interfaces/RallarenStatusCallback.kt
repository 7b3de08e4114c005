/*
 * Declares the actions and page changes a status page can ask for, leaving each to the host. The
 * only bodies are the click defaults at the end, each forwarding to one abstract method, so a host
 * implements an action once and its button follows; overriding a default changes that button
 * alone.
 */
package com.norledex.rallaren.transactionhistory.interfaces

import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer

/**
 * What the e-Transfer status pages ask of their host: the actions on a transfer (reminder, stop,
 * reclaim, readdress, cancel, repeat) and the pages of each action.
 */
interface RallarenStatusCallback {
    fun sendReminder()
    fun sendRequestMoneyReminder()
    /**
     * Readdress takes an EmtTransfer, while stop and reclaim take the wider EmtBaseMoneyTransfer;
     * all of them accept null.
     */
    fun beginReAddress(emtTransfer: EmtTransfer?)
    fun beginStopTransfer(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?)
    fun beginReclaimTransfer(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?)
    fun beginCancelMoneyRequest()
    fun launchAccountBottomSheet()
    /**
     * The verification launches take the transfer to verify; the details, terms and reclaim
     * launches below take none.
     */
    fun launchStopTransferVerification(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?)
    fun launchReclaimTransferVerification(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?)
    fun launchStopTransferDetails()
    fun launchStopTransferTermsCondition()
    fun launchRallarenReclaimFragment()
    fun showStatusReaddressFragment()
    fun showStatusCancelMoneyRequestVerificationFragment()
    fun onRepeatSentRallaRen()
    fun onRepeatMoneyRequest()
    fun onCancelFlow()
    /**
     * onCancelFlow backs onCancelClicked and onCancelFlowWithRefresh backs
     * onCancelWithRefreshClicked, so the two cancel buttons reach different host methods.
     */
    fun onCancelFlowWithRefresh()
    fun refreshStatusListNavigateBack()
    fun navigateBack()
    /**
     * None of the navigate methods takes arguments, so any transfer the next page shows has to
     * come from state outside these calls.
     */
    fun navigateRallarenStatusDetailsToSendMoneyDetails()
    fun navigateRallarenStatusDetailsToRequestMoneyDetails()
    fun navigateRallarenStatusDetailsToStopTransferTerms()
    fun navigateRallarenStatusDetailsToReclaimTransfer()
    fun navigateRallarenStatusDetailsToReaddressFragment()
    fun navigateRallarenStatusDetailsToCancelMoneyRequestVerification()
    fun navigateRallarenStopTransferTermsToStopTransferDetails()
    fun navigateRallarenStopTransferDetailToAccountBottomSheet()
    fun navigateRallarenStopTransferDetailToStopVerification()
    fun navigateRallarenReclaimTransferDetailToReclaimVerification()
    fun navigateRallarenStopVerificationToStopConfirmation()
    fun navigateRallarenReaddressVerificationToReaddressConfirmation()
    fun navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation()

    // The buttons of a status page, each the action of its name.
    fun onSendReminderClicked() = sendReminder()
    fun onSendRequestMoneyReminderClicked() = sendRequestMoneyReminder()
    fun onStopConditionsClicked() = launchStopTransferTermsCondition()
    fun onReclaimMoneyRequestClicked() = launchRallarenReclaimFragment()
    fun onReAddressClicked() = showStatusReaddressFragment()
    fun onCancelMoneyRequestClicked() = showStatusCancelMoneyRequestVerificationFragment()
    fun onRepeatTransferClicked() = onRepeatSentRallaRen()
    fun onRepeatMoneyRequestClicked() = onRepeatMoneyRequest()
    fun onCancelClicked() = onCancelFlow()
    fun onCancelWithRefreshClicked() = onCancelFlowWithRefresh()
}
