package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.theme.styles

/** The text of the edit-payee problem dialog: the message of the failed save or delete. */
@Composable
fun EditPayeeDialogContent(uiState: ManagePayeesUiState.EditPayeeUiLoaded) {
    Text(
        text = uiState.problemText,
        style = MaterialTheme.styles.cardText
    )
}
