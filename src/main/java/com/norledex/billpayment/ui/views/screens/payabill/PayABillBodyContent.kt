/*
 * Picks which bill-payment screen to draw from the payee-list, edit-payee and payment states,
 * along with the window size and orientation. Phones get a single-bill form, and tablets get a
 * portrait or landscape form with tabs. Error dialogs and one-shot toasts are layered over that
 * form. After a payment is confirmed, tablets show a dialog while phones swap in a full
 * confirmation screen. The tab index in pageIndexState is shared state: the tablet forms read and
 * write it, and it later decides between the multiple-payment and single-payment dialogs.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.tools.BurntToast
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Takes every state and callback as a constructor value and implements a composable function type,
 * so a caller builds an instance and calls it inside composition. The class itself remembers
 * nothing between recompositions; the only mutable state it touches is the pageIndexState passed
 * in.
 */
class PayABillBodyContent(
    private val payeeListState: ManagePayeesUiState,
    private val editPayeeState: ManagePayeesUiState,
    private val billPaymentState: BillPaymentUiState,
    private val windowSize: WindowSize,
    private val configuration: Configuration,
    private val onBackClick: () -> Unit,
    private val onAccountSelected: (PayeeSelectedEvent) -> Unit,
    private val onCancel: () -> Unit,
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onDateChanged: (DateChangedEvent) -> Unit,
    private val onPayeeChanged: (PayeeChangedEvent) -> Unit,
    private val onAddPayee: () -> Unit,
    private val onManagePayees: () -> Unit,
    private val isEnabled: Boolean,
    private val onDismissDialog: () -> Unit,
    private val pageIndexState: MutableState<Int>,
    private val isRecurring: Boolean,
    private val viewModel: BillPaymentViewModel,
    private val onNavigate: (BillingNavEvent) -> Unit,
    private val navController: NavHostController,
    private val onReviewPayment: () -> Unit,
    private val selectedAccountId: String?,
    private val onPaymentErrorDismiss: () -> Unit,
    private val onEditPayeeErrorDismiss: () -> Unit,
    private val context: Context,
    private val onEditComplete: () -> Unit,
    private val showMultiplePayments: Boolean,
    private val onDone: () -> Unit,
    private val onNewPayment: () -> Unit,
    private val isFutureDatePaymentValid: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // These nested checks gate everything. Unless the payee list and edit-payee states are
        // loaded and the payment state is a BillPayment, this call emits nothing, not even the
        // no-account message.
        if (payeeListState is ManagePayeesUiState.FetchPayeeListUiLoaded) {
            if (editPayeeState is ManagePayeesUiState.EditPayeeUiLoaded) {
                if (billPaymentState is BillPaymentUiState.BillPayment) {
                    // An invalid bill payment skips the form, dialogs and toasts and shows only
                    // NoAccountMessageScreen in the else branch at the bottom.
                    if (!billPaymentState.invalidBillPayment) {

                        when {
                            // Any window size other than Medium or Expanded takes the phone path.
                            // For example, Compact uses PayASingleBillPhoneScreen, while Medium
                            // goes to one of the tablet forms below.
                            windowSize != WindowSize.Expanded && windowSize != WindowSize.Medium -> {
                                // On phones, the form disappears once a confirmed payment list
                                // exists, and the confirmation screen further down replaces it.
                                if (billPaymentState.confirmedPaymentList == null) {
                                    // Callbacks are matched by argument, and the names on the two
                                    // sides often differ (onManagePayees feeds onConfirmPayment,
                                    // onReviewPayment feeds backPressed). Follow the argument
                                    // rather than the name when changing this wiring.
                                    PayASingleBillPhoneScreen(
                                        navController = navController,
                                        launchNeedMoreInfo = onBackClick,
                                        uiState = billPaymentState,
                                        singlePayment = billPaymentState.singlePayment,
                                        updateSinglePayment = onAccountSelected,
                                        accounts = billPaymentState.accounts,
                                        payees = billPaymentState.payees,
                                        onDismissVerification = onAddPayee,
                                        onConfirmPayment = onManagePayees,
                                        enablePayABillsLanding = isEnabled,
                                        nextAction = onPayeeChanged,
                                        backPressed = onReviewPayment,
                                        viewModel = viewModel,
                                        bottomHelpText = selectedAccountId.orEmpty()
                                    )
                                }
                            }

                            else -> {
                                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    // Both tablet forms read the selected tab from pageIndexState
                                    // and write it back through tabletTabIndex. Changing tabs
                                    // recomposes this content, and that same value later picks the
                                    // confirmation dialog type.
                                    PayABillFormTabletPortraitScreen(
                                        launchNeedMoreInfo = onBackClick,
                                        addBillPaymentRow = onCancel,
                                        uiState = billPaymentState,
                                        payeeListState = payeeListState,
                                        updateSinglePayment = onAccountSelected,
                                        updateBillPayment = onFieldChanged,
                                        deleteBillPayment = onDateChanged,
                                        nextAction = onPayeeChanged,
                                        onDismissVerification = onAddPayee,
                                        onConfirmPayment = onManagePayees,
                                        isAutopayActive = isEnabled,
                                        onClear = onDismissDialog,
                                        tabletTabIndex = { pageIndexState.value = it },
                                        selectedTabIndex = pageIndexState.value,
                                        isAutopayEligible = isRecurring,
                                        viewModel = viewModel,
                                        linkToPay = onNavigate
                                    )
                                } else {
                                    PayABillFormLandscapeScreen(
                                        launchNeedMoreInfo = onBackClick,
                                        addBillPaymentRow = onCancel,
                                        uiState = billPaymentState,
                                        payeeListState = payeeListState,
                                        updateSingleBillPayment = onAccountSelected,
                                        updateMultipleBillPayment = onFieldChanged,
                                        deleteMultipleBillPayment = onDateChanged,
                                        nextAction = onPayeeChanged,
                                        onDismissVerification = onAddPayee,
                                        onConfirmPayment = onManagePayees,
                                        dismissConfirmed = isEnabled,
                                        onClear = onDismissDialog,
                                        tabletTabIndex = { pageIndexState.value = it },
                                        selectedTabIndex = pageIndexState.value,
                                        isPayABillAutoPayOrFutureDatedEnabled = isRecurring,
                                        viewModel = viewModel,
                                        linkToPay = onNavigate
                                    )
                                }
                            }
                        }
                        // The payment error dialog appears only when problems are flagged and
                        // differ from the formatted API error for code "0011"; that one error
                        // never opens it. The button and an outside tap both call
                        // onPaymentErrorDismiss. The dialog stays up for as long as
                        // displayProblems remains true.
                        if (billPaymentState.displayProblems &&
                            billPaymentState.problems != ErrorManager.getInstance().getFormattedApiError(
                                "0011"
                            )
                        ) {
                            AlertDialog(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RectangleShape,
                                text = {
                                    PayABillProblemsTextContent(
                                        billPaymentState
                                    )
                                },
                                buttons = {
                                    PayABillFirstButtonContent(
                                        onClick = onPaymentErrorDismiss
                                    )
                                },
                                onDismissRequest = onPaymentErrorDismiss
                            )
                        }

                        // Works the same way for edit-payee errors, except that the suppressed
                        // case is compared directly against errorCode "0077" rather than a
                        // formatted message.
                        if (editPayeeState.displayProblems &&
                            editPayeeState.errorCode != "0077"
                        ) {
                            AlertDialog(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RectangleShape,
                                text = {
                                    EditAlertBodyContent(
                                        editPayeeState
                                    )
                                },
                                buttons = {
                                    PayABillSecondButtonContent(
                                        onClick = onEditPayeeErrorDismiss
                                    )
                                },
                                onDismissRequest = onEditPayeeErrorDismiss
                            )
                        }
                        // The toast and onEditComplete run once each time payeeDeleted
                        // becomes true, not on every recomposition.
                        if (editPayeeState.payeeDeleted) {
                            LaunchedEffect(Unit) {
                                Toast.makeText(
                                    context,
                                    R.string.bill_payment_edit_payee_toast_confirmation_delete,
                                    Toast.LENGTH_SHORT
                                ).show()
                                onEditComplete.invoke()
                            }
                        }
                        // Same rule as the delete toast, keyed on payeeUpdated.
                        if (editPayeeState.payeeUpdated) {
                            LaunchedEffect(Unit) {
                                BurntToast.makeText(
                                    context,
                                    if (editPayeeState.payee?.nickname?.isEmpty() == false) {
                                        StringResource(
                                            R.string.bill_payment_edit_payee_toast_confirmation_update,
                                            editPayeeState.payee?.nickname.orEmpty()
                                        ).getString(context)
                                    } else {
                                        StringResource(
                                            id = R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname
                                        ).getString(context)
                                    },
                                    Toast.LENGTH_SHORT
                                ).show()
                                onEditComplete.invoke()
                            }
                        }

                        // Reached only after a payment has been confirmed. Tablets overlay a
                        // dialog on the form that is still drawn above, while phones show the full
                        // confirmation screen, because their form is hidden by the null check
                        // earlier.
                        billPaymentState.confirmedPaymentList?.let {
                            if (windowSize == WindowSize.Expanded || windowSize == WindowSize.Medium) {
                                // Called directly in composition, so it runs again on every
                                // recomposition of this branch, not just once per confirmation.
                                resetTransactionsCache()

                                // Set by the caller from the tab index, so it is true only when
                                // tab 1 is selected. Any other tab gets the single-payment dialog.
                                if (showMultiplePayments) {
                                    // The with block makes the cleansed total string the receiver,
                                    // so the this passed to formatCurrency is that string. The
                                    // title is the label resource followed directly by the amount,
                                    // formatted in CAD to 2 decimal places, with no separator
                                    // added here.
                                    with(
                                        CurrencyUtils.cleanseAmountString(
                                            getTotalAmount(
                                                it
                                            )
                                        )
                                    ) {
                                        val titleText = "${stringResource(
                                            id = R.string.bill_payment_multiple_text_total_amount
                                        )}${
                                            CurrencyUtils.formatCurrency(
                                                this,
                                                "CAD",
                                                2
                                            )
                                        }"
                                        // Both dialogs dismiss through onDismissDialog. The dialog
                                        // remains visible as long as confirmedPaymentList stays
                                        // non-null and the window size stays Medium or Expanded.
                                        Dialog(onDismissRequest = onDismissDialog) {
                                            MultiPaymentDialogContent(
                                                titleText = titleText,
                                                billPaymentState,
                                                onDismissDialog,
                                                isEnabled,
                                                onDone
                                            )
                                        }
                                    }
                                } else {
                                    Dialog(onDismissRequest = onDismissDialog) {
                                        SinglePaymentDialogContent(
                                            billPaymentState,
                                            navController,
                                            windowSize,
                                            onDone,
                                            onNewPayment,
                                            isEnabled,
                                            isFutureDatePaymentValid
                                        )
                                    }
                                }
                            } else {
                                // Phones wait for fetchTransactionComplete. Until it is true,
                                // neither the phone form nor the confirmation screen is drawn, so
                                // the body shows nothing beyond any open dialogs.
                                if (billPaymentState.fetchTransactionComplete) {
                                    // Reads the list again from state; the inner it shadows the
                                    // outer lambda value, which holds the same list.
                                    billPaymentState.confirmedPaymentList?.let {
                                        resetTransactionsCache()

                                        // Only the first confirmed payment is shown on phones. The
                                        // list must hold at least one entry, because it[0] throws
                                        // on an empty list.
                                        val payment = it[0]
                                        // account and payee become null when no entry's id matches
                                        // the payment's ids, and they are passed on to the
                                        // confirmation screen as null.
                                        val account =
                                            billPaymentState.accounts.find { account -> account.id == it[0].fromAccountId }
                                        val payee =
                                            billPaymentState.payees.find { payee -> payee.id == it[0].payeeId }
                                        // Null when the transactions wrapper, its inner list or
                                        // its first element is missing; getOrNull(0) returns null
                                        // for an empty list instead of throwing.
                                        val billPaymentTransaction =
                                            billPaymentState.billPaymentTransactions?.billPaymentTransactions?.getOrNull(
                                                0
                                            )

                                        // isPaymentSameDay comes from the state's own
                                        // isFutureDatePaymentValid() method, while
                                        // featureFlagCancelBillPayments comes from the constructor
                                        // flag of the same name. These are separate sources and
                                        // can differ.
                                        BillPaymentConfirmationScreen(
                                            navController = navController,
                                            windowSize = windowSize,
                                            fromAccount = account,
                                            payee = payee,
                                            offer = billPaymentState.offerToShow,
                                            confirmedPayment = payment,
                                            billPaymentData = billPaymentTransaction,
                                            accounts = billPaymentState.accounts,
                                            accountAction = onDone,
                                            newBillPaymentAction = onNewPayment,
                                            isNewPaymentNow = isEnabled,
                                            isPaymentSameDay = billPaymentState.isFutureDatePaymentValid(),
                                            featureFlagCancelBillPayments = isFutureDatePaymentValid
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        NoAccountMessageScreen(windowSize)
                    }
                }
            }
        }
    }
}
