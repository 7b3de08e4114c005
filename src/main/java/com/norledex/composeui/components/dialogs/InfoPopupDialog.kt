/*
 * Shows a modal dialog whose card holds an optional heading, an HTML-formatted message and a
 * right-aligned row of text buttons. The dialog only reports clicks and dismiss requests; it stays
 * on screen while composed, so the caller hides it by no longer composing it. Null and empty
 * titles are treated alike for both the heading and the cancel button.
 */
package com.norledex.composeui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A small information pop-up: an optional title, the message, and its buttons at the end: the
 * OK button, and before it the cancel button when it has a title. A tap outside or Back runs
 * onDismissRequest.
 */
@Composable
fun InfoPopupDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String,
    okButtonTitle: String,
    cancelButtonTitle: String? = null,
    onOKClick: () -> Unit,
    onCancelClick: () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // Dialog calls onDismissRequest for Back and outside taps but does not remove itself, and the
    // button callbacks do not call onDismissRequest, so every path must hide the dialog on its
    // own.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8),
            color = BankingTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef24),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
            ) {
                // isNullOrEmpty also smart-casts title to String for the Text below; the heading
                // semantics let screen readers jump to it.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        style = BankingTheme.typography.headingSmall,
                        color = BankingTheme.colors.textPrimary,
                        modifier = Modifier.semantics { heading() },
                    )
                }
                HtmlText(text = message, style = BankingTheme.typography.body, color = BankingTheme.colors.textPrimary)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Placed before OK, so with End arrangement OK sits at the far right;
                    // onCancelClick defaults to an empty lambda, so a caller showing cancel passes
                    // the handler that closes the dialog.
                    if (!cancelButtonTitle.isNullOrEmpty()) {
                        TextButton(onClick = onCancelClick) {
                            Text(text = cancelButtonTitle, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.primary)
                        }
                    }
                    TextButton(onClick = onOKClick) {
                        Text(text = okButtonTitle, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.primary)
                    }
                }
            }
        }
    }
}
