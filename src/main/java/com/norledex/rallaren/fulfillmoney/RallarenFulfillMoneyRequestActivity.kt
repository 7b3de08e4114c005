package com.norledex.rallaren.fulfillmoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.helpers.EmtFulfillMoneyRequestHelper
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyVerificationFragment
import com.norledex.rallaren.receivemoney.fragments.ReceiveMoneyToDeclineReasonsBottomSheetDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * The flow that pays (or declines) a money request received by Interac e-Transfer, opened for the
 * request [requestId] (from a notification, a deep link, or once the e-Transfer registration is
 * done). It reads the request from the bank and asks whether to fulfil or decline it; the details
 * page takes the account (or the reason), the verification page sends the answer, and the
 * confirmation page leads on. Its pages share [RallarenFulfillMoneyRequestViewModel].
 */
@AndroidEntryPoint
class RallarenFulfillMoneyRequestActivity : Hilt_RallarenFulfillMoneyRequestActivity(),
    RallarenAccountsBottomSheetFragment.Listener,
    EmtFulfillMoneyRequestHelper.Callback {

    /** The money request to fulfil or decline. */
    var requestId: String? = null
        private set

    private val activeModel: RallarenFulfillMoneyRequestViewModel
        get() = ViewModelProvider(this)[RallarenFulfillMoneyRequestViewModel::class.java]

    /** The accounts sheet picks the account the money is paid from in the fulfil model. */
    override val viewModel: ViewModel
        get() = activeModel

    private val fulfillMoneyRequestHelper: EmtFulfillMoneyRequestHelper
        get() = requestHelpers.getHelper(EmtFulfillMoneyRequestHelper::class.java)

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(EmtFulfillMoneyRequestHelper::class.java)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_fulfill_money_request)
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        if (savedInstanceState == null) {
            requestId?.let { fulfillMoneyRequestHelper.fetch(it) }
        }
    }

    // region The request read, fulfilled or declined

    override fun handleFetchMoneyRequestSuccess(moneyRequest: EmtTransferMoneyRequest) {
        activeModel.fulfillMoneyTransferDetails.value = moneyRequest
        show(RallarenFulfillMoneyRequestAcceptOrDeclineFragment(), false)
    }

    /** The request can't be read (answered already, or not this client's): nothing to fulfil. */
    override fun handleFetchMoneyRequestFailure() {
        finish()
    }

    override fun handleFulfillMoneyRequestSuccess(moneyRequest: EmtTransferMoneyRequest?, declined: Boolean) {
        val sent = activeModel.fulfillMoneyTransferDetails.value
        moneyRequest?.let { answered ->
            sent?.status = answered.status
            sent?.transferDate = answered.transferDate ?: sent?.transferDate
        }
        activeModel.fulfillMoneyTransferDetails.value = sent
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(RallarenFulfillMoneyConfirmationFragment(), false)
    }

    // endregion

    // region The pages

    /** The client chose to fulfil the request or to decline it: the details page follows. */
    fun onMoneyRequestAnswered(declined: Boolean) {
        activeModel.fulfillMoneyTransferDetails.value?.let { details ->
            details.isDeclined = declined
            if (!declined) {
                details.declineReason = null
            }
        }
        show(RallarenFulfillMoneyRequestDetailsFragment(), true)
    }

    fun launchSelectAccountBottomSheet() {
        RallarenAccountsBottomSheetFragment()
            .show(supportFragmentManager, RallarenAccountsBottomSheetFragment::class.java.simpleName)
    }

    fun launchSelectDeclineReasonBottomSheet() {
        RallarenDeclineReasonsBottomSheetFragment().apply {
            arguments = ReceiveMoneyToDeclineReasonsBottomSheetDirections(
                R.string.rallaren_fulfill_money_decline_bottom_sheet_title,
                RallarenDeclineReasonsBottomSheetFragment.ViewModelType.FULFILL_MONEY,
                BaseFragment.Mode.BOTTOM_SHEET
            ).arguments
        }.show(supportFragmentManager, RallarenDeclineReasonsBottomSheetFragment::class.java.simpleName)
    }

    /** The details are complete: the verification page shows what will be sent. */
    fun showVerification() {
        show(RallarenFulfillMoneyVerificationFragment(), true)
    }

    /** The verification page's button: the request is paid, or declined, at the bank. */
    fun sendMoneyRequestAnswer() {
        val details = activeModel.fulfillMoneyTransferDetails.value ?: return
        if (details.isDeclined) {
            fulfillMoneyRequestHelper.decline(details)
        } else {
            fulfillMoneyRequestHelper.fulfill(details)
        }
    }

    private fun show(page: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.rallaren_fulfill_money_request_activity_container, page)
        if (addToBackStack) {
            transaction.addToBackStack(page.javaClass.simpleName)
        }
        transaction.commit()
    }

    // endregion

    // region The ways out

    fun launchMyAccount() {
        val startLaunchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, startLaunchIntent)
        startActivity(startLaunchIntent)
        finish()
    }

    fun launchRallaren() {
        startActivity(Intent(this, RallarenActivity::class.java))
        finish()
    }

    // endregion

    companion object {
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"

        /** Opens the flow for the money request [requestId]. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String): Intent =
            Intent(context, RallarenFulfillMoneyRequestActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
    }
}
