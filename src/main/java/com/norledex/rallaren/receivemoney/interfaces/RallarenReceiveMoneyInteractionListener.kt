package com.norledex.rallaren.receivemoney.interfaces

/**
 * What the receive-money pages ask of the activity that hosts them: the bottom sheets of the
 * details page, the accept or decline steps, and the ways out of the confirmation page.
 */
interface RallarenReceiveMoneyInteractionListener {

    // Details page
    fun launchSelectAccountBottomSheet()
    fun launchSelectDeclineReasonBottomSheet()
    fun beginAcceptTransfer()
    fun beginDeclineTransfer()

    // Verification page
    fun acceptReceiveMoney()
    fun declineReceiveMoney()

    // Confirmation page
    fun launchStatus()
    fun launchAutodepositSettings()
    fun launchMyAccount()
    fun launchRallaren()
    fun sendAnotherEMT()
    fun finishAndViewHistory()
    fun finishAndViewTransaction(referenceNumber: String)
    fun onRemittanceInfoClicked(referenceNumber: String?, isDeclined: Boolean)
    fun onAutoTransferSettingsClicked(referenceNumber: String?, isDeclined: Boolean)
}
