/*
 * Sets up the per-screen values that the body needs, then hands everything to PayABillBodyContent
 * behind a loading indicator driven by the payment state's loading flag. It owns the saveable tab
 * index that the tablet forms change and that chooses between the multiple-payment and
 * single-payment confirmation dialogs. All other values pass straight through to the body, though
 * several callbacks land under different parameter names.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

class PayABillScaffoldContent(
    private val billPaymentState: BillPaymentUiState,
    private val fetchPayeeState: ManagePayeesUiState,
    private val editPayeeState: ManagePayeesUiState,
    private val windowSize: WindowSize,
    private val onBackClick: () -> Unit,
    private val onPayeeSelected: (PayeeSelectedEvent) -> Unit,
    private val onAddPayee: () -> Unit,
    private val onAmountChanged: (FieldChangedEvent) -> Unit,
    private val onDateChanged: (DateChangedEvent) -> Unit,
    private val onFrequencyChanged: (PayeeChangedEvent) -> Unit,
    private val onManagePayees: () -> Unit,
    private val onCancel: () -> Unit,
    private val isEditMode: Boolean,
    private val onDismissDialog: () -> Unit,
    private val isRecurring: Boolean,
    private val viewModel: BillPaymentViewModel,
    private val onNavigate: (BillingNavEvent) -> Unit,
    private val navController: NavHostController,
    private val onReviewPayment: () -> Unit,
    private val selectedAccountId: String?,
    private val onConfirmPayment: () -> Unit,
    private val onPaymentDone: () -> Unit,
    private val onProblemsDismiss: () -> Unit,
    private val onEditPayeeDismiss: () -> Unit,
    private val onPayeeDeleted: () -> Unit,
    private val isFutureDated: Boolean
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Configuration and context come from composition locals here, so the body can receive
        // them as plain values and pick orientation and show toasts without reading locals itself.
        val configuration = LocalConfiguration.current
        val context = LocalContext.current

        // rememberSaveable keeps the selected tab across configuration changes such as rotation.
        // It starts at 0, and only the tablet forms change it.
        val pageIndexState = rememberSaveable {
            mutableIntStateOf(0)
        }
        // Tab index 1 means multiple payments. Any other value, including the initial 0, leads to
        // the single-payment dialog after confirmation.
        val showMultiplePayments = pageIndexState.value == 1

        // The content lambda builds a new body instance and calls it with the trailing parentheses
        // on each composition. Callbacks are remapped here (onAddPayee goes to onCancel,
        // onManagePayees to onAddPayee, onCancel to onManagePayees), so trace each one by
        // argument.
        LoadingScreen(
            loading = billPaymentState.loading,
            content = { PayABillBodyContent(
                payeeListState = fetchPayeeState,
                editPayeeState = editPayeeState,
                billPaymentState = billPaymentState,
                windowSize = windowSize,
                configuration = configuration,
                onBackClick = onBackClick,
                onAccountSelected = onPayeeSelected,
                onCancel = onAddPayee,
                onFieldChanged = onAmountChanged,
                onDateChanged = onDateChanged,
                onPayeeChanged = onFrequencyChanged,
                onAddPayee = onManagePayees,
                onManagePayees = onCancel,
                isEnabled = isEditMode,
                onDismissDialog = onDismissDialog,
                pageIndexState = pageIndexState,
                isRecurring = isRecurring,
                viewModel = viewModel,
                onNavigate = onNavigate,
                navController = navController,
                onReviewPayment = onReviewPayment,
                selectedAccountId = selectedAccountId,
                onPaymentErrorDismiss = onConfirmPayment,
                onEditPayeeErrorDismiss = onPaymentDone,
                context = context,
                onEditComplete = onProblemsDismiss,
                showMultiplePayments = showMultiplePayments,
                onDone = onEditPayeeDismiss,
                onNewPayment = onPayeeDeleted,
                isFutureDatePaymentValid = isFutureDated
            )() }
        )
    }
}
