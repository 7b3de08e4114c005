package com.norledex.rallaren.sendmoney.interfaces

import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel

/**
 * What the send and request money pages ask of their host: the requests of each step, the sheets
 * they open and the pages they go to. The recipients list of these pages also adds, edits and
 * picks contacts through the same host, so the contact pages' requests come with it.
 */
interface RallarenMoveMoneyInteractionListener : RallarenAddContactInteractionListener {
    // requests
    fun fetchEmtTransferOptions(isBottomSheet: Boolean)
    fun verifySendMoneyDetails()
    fun verifyPartialSendMoneyDetailsMessage(isPartial: Boolean)
    fun confirmSendMoneyVerification()
    fun verifyRequestMoneyDetails()
    fun confirmRequestMoneyVerification()
    fun checkIfAutoDepositIsEnabled()

    // sheets and pages
    fun launchSelectAccountBottomSheet()
    fun launchSelectRallarenRecipientBottomSheet()
    fun launchSelectTransferMethodBottomSheet()
    fun launchMyAccounts()
    fun launchSendMoneyDetails()
    fun launchRequestMoneyDetails()
    fun launchSendMoneyFromManageContact()
    fun launchRequestMoneyFromManageContact()
    fun launchStatus(isRequestMoney: Boolean)
    override fun navigateBack()
    fun showAutoDepositPopup()
    fun validateExistingRelationshipWithRecipient()

    // history tabs opened for the first time
    fun onFirstSwipeToSendMoney()
    fun onFirstSwipeToReceiveMoney()
    fun onFirstSwipeToRequestMoney()

    /** Opens the e-Transfer FAQ at the topic [faqIndex]. */
    fun launchEmtFAQ(faqIndex: Int)

    /** The "need more info" link of a page: the e-Transfer FAQ from its first topic. */
    fun onNeedMoreInfo() = launchEmtFAQ(0)

    /** Opens the frequency sheet of a recurring transfer of the [moveMoneyType] flow. */
    fun onFrequencySelect(moveMoneyType: RallarenMoveMoneyType, viewModel: RallarenMoveMoneyViewModel)

    /** The request money page's frequency field. */
    fun launchRallarenRequestMoneyFrequencyFragment()

    /** The request money page's choice of the requester's notification method (email or SMS). */
    fun launchRallarenEmailSMSToggleFragment()

    /** Tells the client the contact just added is selected; the view model is told once shown. */
    fun showAddContactDialog(viewModel: RallarenMoveMoneyViewModel)

}
