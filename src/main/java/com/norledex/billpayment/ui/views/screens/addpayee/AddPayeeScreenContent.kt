/*
 * Wraps the merchant bill sample screen in a white column filling 80% of the available height. It
 * connects that screen to a validation-dialog flag owned by the caller.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import mirator.landing.components.DialogStateResetter

@Composable
fun AddPayeeScreenContent(
    uiState: AddPayeeUiState,
    onDismiss: () -> Unit,
    viewModel: AddPayeeViewModel,
    showValidationDialog: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxHeight(0.8f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading showValidationDialog.value here makes this composable recompose when the flag
        // changes. onBack is a DialogStateResetter built once by remember over that same state,
        // with 28 as its second argument.
        MerchantBillSampleScreenView(
            uiState = uiState,
            onDismiss = onDismiss,
            viewModel = viewModel,
            onBack = remember { DialogStateResetter(showValidationDialog, 28) },
            onValidAccountNumber = showValidationDialog.value,
        )
    }
}
