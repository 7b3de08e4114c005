/*
 * Draws a clear icon for the account field only while the payee has a non-empty account, and
 * tapping it clears the account through the view model.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

@Composable
fun AccountClearIcon(
    payee: AddPayeeUiState.AddPayee,
    viewModel: AddPayeeViewModel,
) {
    val account = payee.payee?.account
    if (!account.isNullOrEmpty()) {
        // Kind 4 falls to the else branch of AddPayeeActionHandler, which copies the payee with an
        // empty account. The handler is remembered for each viewModel and payee pair.
        Icon(
            painter = painterResource(R.drawable.ic_clear_field),
            contentDescription = stringResource(R.string.clear_text_button_content_description),
            modifier = Modifier.clickable(onClick = remember(viewModel, payee) { AddPayeeActionHandler(viewModel, payee, 4) })
        )
    }
}
