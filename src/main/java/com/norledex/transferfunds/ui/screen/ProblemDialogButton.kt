package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.theme.CibcSecureRefColorCibcCharcoal
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/*
 * Inner composable lambda to render the dialog confirm button.
 */
class ProblemDialogButton(
    val viewModel: TransferFundsViewModel
) {
    @Composable
    operator fun invoke() {
        // The row and button are emitted again unless the composer can skip this lambda.
        Row(
            modifier = Modifier.padding(
                end = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme),
                bottom = androidx.lifecycle.ScreenHelpers.mediumPadding(MaterialTheme)
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The click lambda is rebuilt only when viewModel is a different instance. Otherwise
            // Button receives the same callback object on each recomposition.
            val onClick = remember(viewModel) { ViewModelActionLambda(viewModel, 9) }
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = CibcSecureRefColorCibcCharcoal
                )
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
