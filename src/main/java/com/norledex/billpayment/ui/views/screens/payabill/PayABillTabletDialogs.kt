package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeDetailsScreen
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.utils.WindowSize

/*
 * The dialogs that PayABillBodyContent and the tablet forms open: the bank's answer to several
 * payments or to one on a tablet, the edit-payee problems, and the payee edit of the landscape
 * payee list.
 */

/**
 * The bank's answer to several payments on a tablet: the tablet confirmation
 * (PayABillConfirmationTabletScreen: each payment, the total, the offer), read out as [titleText]
 * (the total); its Done runs [onDone], its Cancel closes it ([onDismissDialog]).
 */
@Composable
fun MultiPaymentDialogContent(
    titleText: String,
    billPaymentState: BillPaymentUiState.BillPayment,
    onDismissDialog: () -> Unit,
    isEnabled: Boolean,
    onDone: () -> Unit,
) {
    Column(modifier = Modifier.background(Color.White).semantics { contentDescription = titleText }) {
        PayABillConfirmationTabletScreen(
            confirmedPayments = billPaymentState.confirmedPaymentList.orEmpty(),
            accounts = billPaymentState.accounts,
            payees = billPaymentState.payees,
            offer = billPaymentState.offerToShow,
            onDismissConfirmation = onDone,
            isTextMedium = isEnabled,
            onCancel = onDismissDialog,
        )
    }
}

/**
 * The bank's answer to one payment on a tablet: the confirmation
 * (BillPaymentConfirmationScreen) of the first payment the bank took.
 */
@Composable
fun SinglePaymentDialogContent(
    billPaymentState: BillPaymentUiState.BillPayment,
    navController: NavHostController,
    windowSize: WindowSize,
    onDone: () -> Unit,
    onNewPayment: () -> Unit,
    isEnabled: Boolean,
    isFutureDatePaymentValid: Boolean,
) {
    val payment = billPaymentState.confirmedPaymentList?.firstOrNull() ?: return
    Column(modifier = Modifier.background(Color.White)) {
        BillPaymentConfirmationScreen(
            navController = navController,
            windowSize = windowSize,
            fromAccount = billPaymentState.accounts.find { it.id == payment.fromAccountId },
            payee = billPaymentState.payees.find { it.id == payment.payeeId },
            offer = billPaymentState.offerToShow,
            confirmedPayment = payment,
            billPaymentData = billPaymentState.billPaymentTransactions?.billPaymentTransactions?.firstOrNull(),
            accounts = billPaymentState.accounts,
            accountAction = onDone,
            newBillPaymentAction = onNewPayment,
            isNewPaymentNow = isEnabled,
            isPaymentSameDay = billPaymentState.isFutureDatePaymentValid(),
            featureFlagCancelBillPayments = isFutureDatePaymentValid,
        )
    }
}

/** The problems met saving or deleting a payee, as the bank gave them. */
@Composable
fun EditAlertBodyContent(editPayeeState: ManagePayeesUiState.EditPayeeUiLoaded) {
    Column {
        HtmlText(text = editPayeeState.problemText)
    }
}

/**
 * The payee edit of the landscape payee list, in its dialog: the payee's details (nickname, save,
 * delete) as the manage-payees screens show them; back closes it.
 */
@Composable
fun EditPayeeTabletView(
    managePayeesViewModel: ManagePayeesViewModel,
    dismissConfirmed: Boolean,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.background(Color.White)) {
        EditPayeeDetailsScreen(
            viewModel = managePayeesViewModel,
            backPressed = onDismiss,
            isHighlighted = dismissConfirmed,
            isModal = true,
            modalBackAction = onDismiss,
        )
    }
}

/** The label of the button that closes the tablet confirmation's cut-off alert (OK). */
val confirmationButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Text(text = androidx.compose.ui.res.stringResource(id = android.R.string.ok))
}
