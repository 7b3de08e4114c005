/*
 * Runs the cash back redemption screens around one view model. onCreate reads the account and
 * balance extras and either seeds the view model or reports a deep link. The navigation graph's
 * fragments then call back through OnDemandRedemptionListener, and the request helper answers
 * through its Callback. The result of the redemption flows back into the view model, and its
 * uiState is collected while the activity is started. The redemptionSent flag survives recreation,
 * and it decides whether back asks before leaving.
 */
package com.norledex.app.modules.onDemandRedemption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.app.R
import com.norledex.framework.services.models.Problems
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * On-demand cash back redemption of a credit card: the details (amount, confirmation e-mail,
 * terms), their verification, and the confirmation, in one navigation graph. The account and its
 * cash back balance come in the launch extras; opened from a link without them, the client is
 * sent to the accounts to pick the card.
 */
@AndroidEntryPoint
class OnDemandRedemptionActivity : Hilt_OnDemandRedemptionActivity(),
    OnDemandRedemptionListener,
    OnDemandRedemptionRequestHelper.Callback {

    val viewModel: OnDemandRedemptionViewModel by viewModels()

    /**
     * Null when the flow was opened without the account extra; confirming then sends the client to
     * the accounts instead.
     */
    private var accountId: String? = null
    /**
     * Kept in the saved state, so a recreated activity still knows the redemption went through.
     */
    private var redemptionSent = false
    private lateinit var loading: View

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips the layout, which leaves loading uninitialized; showLoading checks
        // for that.
        if (isFinishingWithoutSession) {
            return
        }
        setContentView(R.layout.activity_on_demand_redemption_landing)
        loading = findViewById(R.id.on_demand_redemption_loading)

        accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
        redemptionSent = savedInstanceState?.getBoolean(STATE_REDEMPTION_SENT) ?: false
        // The extra is read as any type and parsed from its text, so a String "25.50" and a number
        // extra both give 25.50. A missing or unparseable value gives null and takes the deep-link
        // path.
        val balance = intent.extras?.get(EXTRA_CASH_BACK_BALANCE)?.toString()?.toBigDecimalOrNull()
        // Only a fresh start seeds the view model. After recreation, calling setCashBackDetails
        // again would clear the amount, terms and inline errors already entered.
        if (savedInstanceState == null) {
            if (accountId != null && balance != null) {
                viewModel.setCashBackDetails(balance, intent.getStringExtra(EXTRA_EMAIL_ADDRESS))
            } else {
                viewModel.onDeepLink()
            }
        }

        // Collection runs only while started. uiState replays its last value, so the current state
        // is delivered again after each restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(UiStateCollector(this@OnDemandRedemptionActivity))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_REDEMPTION_SENT, redemptionSent)
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Registered here so that the getHelper call in redeemCashBackConfirmClicked finds this
        // helper.
        requestHelpers.registerHelper(OnDemandRedemptionRequestHelper::class.java)
    }

    fun showLoading(show: Boolean) {
        if (::loading.isInitialized) {
            loading.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** Opened without a card: the client picks the credit card in the accounts. */
    fun handleDirectLinkingToAccount() {
        // Finishing after the launch keeps back from returning to an empty redemption screen.
        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        finish()
    }

    override fun validateRedeemCashBackDetails() {
        getNavController().navigate(R.id.action_onDemandRedemptionDetailsFragment_to_redeemCashBackVerificationFragment)
    }

    override fun redeemCashBackConfirmClicked() {
        // Without an account the client is sent to pick one; without an amount the tap does
        // nothing.
        val account = accountId ?: return handleDirectLinkingToAccount()
        val amount = viewModel.redeemAmount.value ?: return
        // Loading is emitted before the request, and the success or failure handler replaces it.
        viewModel.showLoading()
        (requestHelpers.getHelper(OnDemandRedemptionRequestHelper::class.java) as OnDemandRedemptionRequestHelper)
            .redeemCashBack(account, amount, viewModel.emailAddress)
    }

    override fun handleRedeemCashBackSuccess(newCashBackBalance: BigDecimal) {
        // Set before navigating, so back on the confirmation closes the flow without the exit
        // prompt.
        redemptionSent = true
        viewModel.onRedemptionConfirmed(newCashBackBalance)
        getNavController().navigate(RedeemCashBackVerificationFragmentDirections.actionRedeemCashBackVerificationFragmentToRedeemCashBackConfirmationFragment())
    }

    override fun handleRedeemCashBackFailure(problems: Problems?) {
        // Failure codes are collected with nulls dropped. With none at all, a single
        // DEFAULT_ERROR_CODE problem is shown, so a null problems still yields one error, for
        // example ["0001"]. The framework Problems is rebuilt as the banking Problems type that
        // the view model takes.
        val codes = problems?.models?.mapNotNull { it?.code }.orEmpty()
        viewModel.onProblems(
            com.norledex.android.mobi.banking.service.models.Problems(
                codes.ifEmpty { listOf(DEFAULT_ERROR_CODE) }.map { Problem.of(it) },
            ),
        )
    }

    override fun redeemCashBackCancelClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun redeemCashBackConfirmationDoneClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun launchRedeemCashBackTermsAndConditions() {
        launchWebsite(getString(R.string.redeem_cash_back_terms_url), false)
    }

    /**
     * With no amount entered, back leaves at once even before sending.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving before the redemption is sent asks first; after it, back closes the flow.
        if (!redemptionSent && viewModel.redeemAmount.value != null) {
            OnDemandRedemptionViewProvider().showExitRedeemCashBack(supportFragmentManager, this)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "KEY_CASH_BACK_ACCOUNT_ID"
        const val EXTRA_CASH_BACK_BALANCE = "KEY_CASH_BACK_BALANCE"
        const val EXTRA_EMAIL_ADDRESS = "KEY_EMAIL_ADDRESS"
        /**
         * Used only when a failure carries no code of its own.
         */
        private const val DEFAULT_ERROR_CODE = "0001"
        private const val STATE_REDEMPTION_SENT = "state_redemption_sent"

        /** The redemption screen; the caller adds the account and balance extras. */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, OnDemandRedemptionActivity::class.java)
    }
}
