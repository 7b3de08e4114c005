package com.norledex.composeui.dialogue

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

/**
 * Warns that a link leaves the app: [ok] goes on (the caller opens the link), [cancel] (or
 * closing the dialog) stays.
 */
@Composable
fun ExitAppDialogue(
    ok: () -> Unit,
    cancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = cancel,
        title = { Text(text = stringResource(R.string.exit_app_dialogue_title), style = BankingTheme.typography.bodySemiBold) },
        text = { Text(text = stringResource(R.string.exit_app_dialogue_message), style = BankingTheme.typography.body) },
        confirmButton = {
            TextButton(onClick = ok) { Text(text = stringResource(R.string.exit_app_dialogue_ok)) }
        },
        dismissButton = {
            TextButton(onClick = cancel) { Text(text = stringResource(R.string.exit_app_dialogue_cancel)) }
        },
    )
}
