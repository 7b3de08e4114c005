package com.norledex.composeui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norledex.android.mobi.banking.service.models.Problems

/**
 * An error dialog for the problems a service answered with: [title] over the first problem's
 * message (its code when it has none), dismissed by its OK button or outside it.
 */
@Composable
fun ErrorDialogComponent(
    title: String,
    stringResource: Problems,
    onErrorDismiss: () -> Unit,
    color: Color = Color.Black,
) {
    val problem = stringResource.problems.firstOrNull()
    AlertDialog(
        onDismissRequest = onErrorDismiss,
        title = { Text(text = title, color = color) },
        text = { Text(text = problem?.message ?: problem?.code.orEmpty(), color = color) },
        confirmButton = { TextButton(onClick = onErrorDismiss) { Text(text = androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
    )
}
