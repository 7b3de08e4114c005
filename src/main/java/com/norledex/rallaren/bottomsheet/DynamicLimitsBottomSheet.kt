/*
 * Draws a column from the given content and state: title, description, two limit sections and a
 * Close button. While uiState.hasError holds, an alert dialog is drawn on top, and both its
 * dismiss request and its OK button call onErrorDialogDismiss. The composable keeps no state of
 * its own; the caller decides when the error clears and what Close does.
 */
package com.norledex.rallaren.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.rallaren.R
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.LimitsSection
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState

/**
 * The e-Transfer limits sheet shown when a transfer went over a limit: the explanation, both kinds
 * of limits, and Close. When the limits could not be read, an error dialog is shown over it.
 */
@Composable
fun DynamicLimitsBottomSheet(
    content: RallarenDynamicLimitsBottomSheetUiContent,
    uiState: RallaRenDynamicLimitsUiState,
    onErrorDialogDismiss: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = content.title, style = MaterialTheme.typography.h6)
        Text(text = content.description, style = MaterialTheme.typography.body2, modifier = Modifier.padding(vertical = 8.dp))
        LimitsSection(
            title = stringResource(R.string.rallaren_dynamic_limits_etransfer_title),
            limits = uiState.limits?.eTransferLimits.orEmpty(),
            uiState = uiState
        )
        // Gets the same uiState as the first section, so both sections see the same loading and
        // error state.
        LimitsSection(
            title = stringResource(R.string.rallaren_dynamic_limits_bank_account_title),
            limits = uiState.limits?.bankAccountLimits.orEmpty(),
            uiState = uiState
        )
        TextButton(onClick = onClose) {
            Text(text = stringResource(R.string.rallaren_dynamic_limits_close))
        }
    }
    if (uiState.hasError) {
        AlertDialog(
            onDismissRequest = onErrorDialogDismiss,
            text = { Text(text = content.errorMessage) },
            confirmButton = {
                TextButton(onClick = onErrorDialogDismiss) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        )
    }
}
