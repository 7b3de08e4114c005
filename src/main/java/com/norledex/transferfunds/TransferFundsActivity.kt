package com.norledex.transferfunds

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.focus.FocusManager
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.transferfunds.analytics.LocalTransferFundsAnalytics
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.screen.TransferFundsSetupContent
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The transfer between the client's own accounts (Compose): the form, the exchange rate of a
 * foreign transfer, the verification and the confirmation, in [TransferFundsViewModel]. Started by
 * the TRANSFER_FUNDS launcher action, or by [createIntent] to pay a card.
 */
@AndroidEntryPoint
class TransferFundsActivity : Hilt_TransferFundsActivity() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    val viewModel: TransferFundsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.initWithParams(
                receiverAccountId = intent.getStringExtra(EXTRA_RECEIVER_ACCOUNT_ID),
                amount = intent.getSerializableExtra(EXTRA_AMOUNT) as? BigDecimal,
                currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE),
                isMakeAPaymentTransfer = intent.getBooleanExtra(EXTRA_MAKE_A_PAYMENT, false)
            )
            // The form shows once the client's accounts are loaded.
            viewModel.fetchAccounts()
        }
        val analyticsTracking = TransferFundsAnalyticsTracking()
        val isCibc = resources.getBoolean(R.bool.build_variant_cibc)
        setContent {
            CompositionLocalProvider(
                LocalTransferFundsAnalytics provides analyticsTracking,
                LocalCIBCCheck provides isCibc
            ) {
            TransferFundsSetupContent(
                viewModel = viewModel,
                onBackAction = { finish() },
                isEditable = true,
                isFromAccount = true,
                onAccountSelected = {},
                onAmountClick = {},
                onContinueClick = { viewModel.verifyTransfer() },
                onCancelClick = { finish() },
                resources = resources,
                showHeader = true,
                showFooter = true,
                onRetryClick = { viewModel.fetchAccounts(true) },
                onFrequencySelected = {},
                onDateSelected = {},
                onNoteChanged = {},
                onReviewClick = { viewModel.verifyTransfer() },
                onDoneClick = { finish() },
                onExitClick = { finish() },
                onBackClick = { finish() },
                analyticsTracking = analyticsTracking
            )(PaddingValues())
            }
        }
    }

    /** The close button of the masthead ends the flow. */
    fun onCloseButtonClick() {
        finish()
    }

    /**
     * The back button of the masthead: the focused field lets go of the keyboard, then the flow
     * goes back a step (the exchange rate back to the form) or, from the form, closes.
     */
    fun onNavigateBack(focusManager: FocusManager) {
        focusManager.clearFocus()
        currentFocus?.clearFocus()
        when ((viewModel.transferUiState.value as? TransferFundsUiState.TransferFunds)?.currentStep) {
            TransferFundsSteps.EXCHANGERATE -> {
                viewModel.cancelCurrencyExchangeRate()
                viewModel.setCurrentStep(TransferFundsSteps.FORM)
            }
            else -> finish()
        }
    }
}
