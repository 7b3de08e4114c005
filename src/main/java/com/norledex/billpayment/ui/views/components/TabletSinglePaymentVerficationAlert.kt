package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * The verification of one payment or payee change on a tablet: a dialog with [fixDialogText] and
 * No ([checkBillPaymentsDetail], back to the details) and Yes ([dismissDeleteLambda], go ahead).
 * Back press or an outside tap calls [dismissLambda].
 */
@Composable
fun TabletSinglePaymentVerificationAlert(
    dismissLambda: () -> Unit,
    fixDialogText: String,
    checkBillPaymentsDetail: () -> Unit,
    dismissDeleteLambda: () -> Unit,
) {
    Dialog(
        onDismissRequest = { dismissLambda() },
    ) {
        TabletSinglePaymentVerificationAlertContent(
            htmlText = fixDialogText,
            onNoClick = checkBillPaymentsDetail,
            onYesClick = dismissDeleteLambda,
        )
    }
}
