package com.norledex.rallaren.receivemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.helpers.EmtReceiveMoneyTransferRequestHelper
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenBaseActivity
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyConfirmationFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragmentDirections
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyVerificationFragment
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import java.io.Serializable

/**
 * The flow that deposits (or declines) an incoming Interac e-Transfer, opened for the transfer
 * [requestId] (from a notification, a deep link, or once the e-Transfer registration is done).
 * It reads the transfer from the bank and starts on the details page, where the security question
 * is answered and the account chosen; the verification page sends the deposit (or decline), and
 * the confirmation page leads on to the e-Transfer screens.
 */
class RallarenReceiveMoneyActivity : RallarenBaseActivity(),
    RallarenReceiveMoneyInteractionListener,
    RallarenAccountsBottomSheetFragment.Listener,
    RallarenReceiveMoneyFragment.MoneyDecisionListener,
    EmtReceiveMoneyTransferRequestHelper.Callback {

    /** The incoming transfer to deposit or decline. */
    var requestId: String? = null
        private set

    private val activeModel: RallarenReceiveMoneyViewModel
        get() = ViewModelProvider(this)[RallarenReceiveMoneyViewModel::class.java]

    /** The accounts sheet picks the account the money goes to in the receive-money model. */
    override val viewModel: ViewModel
        get() = activeModel

    private val receiveMoneyRequestHelper: EmtReceiveMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(EmtReceiveMoneyTransferRequestHelper::class.java)

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(EmtReceiveMoneyTransferRequestHelper::class.java)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_receive_money)
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rallaren_receive_money_activity_container, RallarenReceiveMoneyFragment())
                .commit()
            requestId?.let { receiveMoneyRequestHelper.fetch(it) }
        }
    }

    // region Transfer read, deposited or declined

    /** The transfer shown is the one filled in: the answer, account and reason go into it. */
    override fun handleFetchIncomingTransferSuccess(emtTransfer: EmtTransfer) {
        activeModel.emtReceiveTransferData = emtTransfer
        activeModel.activeTransfer.value = emtTransfer
    }

    /** The transfer can't be read (taken already, or not this client's): nothing to deposit. */
    override fun handleFetchIncomingTransferFailure() {
        finish()
    }

    override fun handleReceiveMoneySuccess(emtTransfer: EmtTransfer?, declined: Boolean) {
        val sent = activeModel.emtReceiveTransferData ?: activeModel.activeTransfer.value
        val received = EmtTransfer(emtTransfer ?: sent)
        if (received.account == null) {
            received.account = sent?.account
        }
        received.setIsDeclined(declined)
        activeModel.isReceiveMoneyInitiated = true
        activeModel.emtReceiveTransferData = received
        activeModel.activeTransfer.value = received
        (supportFragmentManager.findFragmentByTag(VERIFICATION_TAG) as? RallarenReceiveMoneyVerificationFragment)?.dismiss()
        supportFragmentManager.beginTransaction()
            .replace(R.id.rallaren_receive_money_activity_container, RallarenReceiveMoneyConfirmationFragment())
            .commit()
    }

    // endregion

    // region Details page

    override fun launchSelectAccountBottomSheet() {
        RallarenAccountsBottomSheetFragment().apply {
            arguments = RallarenReceiveMoneyFragmentDirections
                .actionRallarenReceiveMoneyFragmentToRallarenAccountsBottomSheetFragment().arguments
        }.show(supportFragmentManager, RallarenAccountsBottomSheetFragment::class.java.simpleName)
    }

    override fun launchSelectDeclineReasonBottomSheet() {
        RallarenDeclineReasonsBottomSheetFragment().apply {
            arguments = RallarenReceiveMoneyFragmentDirections
                .actionRallarenReceiveMoneyFragmentToRallarenDeclineReasonsBottomSheetFragment().arguments
        }.show(supportFragmentManager, RallarenDeclineReasonsBottomSheetFragment::class.java.simpleName)
    }

    /** The client chose to deposit: the page shows the account to deposit to again. */
    override fun onMoneyAccept() {
        activeModel.activeTransfer.value = activeModel.activeTransfer.value
    }

    /** The client chose to decline: the page shows the reason instead of the account. */
    override fun onMoneyDecline() {
        activeModel.activeTransfer.value = activeModel.activeTransfer.value
    }

    override fun beginAcceptTransfer() {
        showVerification()
    }

    override fun beginDeclineTransfer() {
        showVerification()
    }

    private fun showVerification() {
        if (supportFragmentManager.findFragmentByTag(VERIFICATION_TAG) == null) {
            RallarenReceiveMoneyVerificationFragment().show(supportFragmentManager, VERIFICATION_TAG)
        }
    }

    // endregion

    // region Verification page

    override fun acceptReceiveMoney() {
        receivedTransfer()?.let { receiveMoneyRequestHelper.deposit(it) }
    }

    override fun declineReceiveMoney() {
        receivedTransfer()?.let { receiveMoneyRequestHelper.decline(it) }
    }

    /** The transfer as filled in on the details page. */
    private fun receivedTransfer(): EmtTransfer? =
        activeModel.emtReceiveTransferData ?: activeModel.activeTransfer.value

    // endregion

    // region Confirmation page: the ways on to the e-Transfer screens

    override fun launchStatus() {
        openRallaren("EMT_REVIEW_TRANSACTION_HISTORY")
    }

    override fun launchAutodepositSettings() {
        openRallaren("AUTODEPOSIT_SETTINGS")
    }

    override fun launchMyAccount() {
        val startLaunchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, startLaunchIntent)
        startActivity(startLaunchIntent)
        finish()
    }

    override fun launchRallaren() {
        openRallaren(null)
    }

    override fun sendAnotherEMT() {
        openRallaren("SEND_MONEY")
    }

    override fun finishAndViewHistory() {
        openRallaren("EMT_REVIEW_TRANSACTION_HISTORY")
    }

    override fun finishAndViewTransaction(referenceNumber: String) {
        openTransferDetails(referenceNumber)
    }

    override fun onRemittanceInfoClicked(referenceNumber: String?, isDeclined: Boolean) {
        openTransferDetails(referenceNumber)
    }

    override fun onAutoTransferSettingsClicked(referenceNumber: String?, isDeclined: Boolean) {
        openRallaren("AUTODEPOSIT_SETTINGS")
    }

    /** The e-Transfer screens, opened where [extra] says (none: their landing); this flow ends. */
    private fun openRallaren(extra: String?) {
        val intent = Intent(this, RallarenActivity::class.java)
        extra?.let { intent.putExtra(it, true) }
        startActivity(intent)
        finish()
    }

    /** The received transfer's details in the e-Transfer history. */
    private fun openTransferDetails(referenceNumber: String?) {
        val intent = Intent(this, RallarenActivity::class.java)
            .putExtra("entry_point", activeModel.activeTransfer.value as Serializable?)
        if (!referenceNumber.isNullOrEmpty()) {
            intent.putExtra("receive_money_transfer_id", referenceNumber)
        }
        startActivity(intent)
        finish()
    }

    // endregion

    companion object {
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        private const val VERIFICATION_TAG = "RallarenReceiveMoneyVerificationFragment"

        /** Opens the flow for the incoming transfer [requestId]. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String): Intent =
            Intent(context, RallarenReceiveMoneyActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
    }
}
