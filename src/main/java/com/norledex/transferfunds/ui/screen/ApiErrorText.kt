/*
 * Renders the transfer state's API error message as HTML text for the problem dialog body.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.norledex.composeui.components.HtmlText
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState

/*
 * Inner composable lambda to render the api error dialog text.
 */
class ApiErrorText(
    val uiState: State<TransferFundsUiState>
) {
    @Composable
    operator fun invoke() {
        // Casts uiState to TransferFunds, so it must hold that state whenever this renders.
        HtmlText(
            text = (uiState.value as TransferFundsUiState.TransferFunds).apiErrorMessage.toString()
        )
    }
}
