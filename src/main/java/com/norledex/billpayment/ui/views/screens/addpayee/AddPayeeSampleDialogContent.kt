package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.runtime.Composable
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

/**
 * The chosen biller's sample bill in the tablet's add-payee dialog: the sample view in its dialog
 * form, whose header close and back button both close the dialog ([onClose]).
 */
@Composable
fun AddPayeeSampleDialogContent(
    addPayeeUiState: AddPayeeUiState,
    onBack: () -> Unit,
    viewModel: AddPayeeViewModel,
    onClose: () -> Unit
) {
    MerchantBillSampleScreenView(
        addPayeeUiState = addPayeeUiState,
        onBackPressed = onBack,
        viewModel = viewModel,
        onDismissDialog = onClose,
        isDialog = true
    )
}
