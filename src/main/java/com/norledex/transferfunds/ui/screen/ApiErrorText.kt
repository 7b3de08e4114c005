package com.norledex.transferfunds.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.norledex.composeui.components.HtmlText
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState

/*
 * Inner composable lambda to render the api error dialog text.
 */
class ApiErrorText(
    val uiState: State<TransferFundsUiState>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Same skip rule: the text is rendered again unless bits 0–1 of $changed are 0b10 and the
        // composer can skip.
        if ((`$changed` and 0x3) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1025345252,
                    `$changed`,
                    -1,
                    "com.norledex.transferfunds.ui.screen.SetupMainView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsScreen.kt:207)"
                )
            }
            // uiState must hold TransferFunds here. The hosting dialog is shown only while its
            // apiErrorMessage is non-null and non-empty.
            HtmlText(
                null,
                (uiState.value as TransferFundsUiState.TransferFunds).apiErrorMessage.toString(),
                0L,
                null,
                null,
                0,
                null,
                null,
                composer,
                0,
                253
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return
    }
}
