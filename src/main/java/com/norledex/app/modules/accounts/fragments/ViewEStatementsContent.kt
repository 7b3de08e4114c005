/*
 * Draws the screen only from its parameters. currentState picks what fills the box: a spinner, the
 * statement text, or nothing. showErrorDialog adds the alert on top independently. Every user
 * action leaves through onEvent as an Event value, so the caller owns all state except the text's
 * scroll position.
 */
package com.norledex.app.modules.accounts.fragments

import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.norledex.app.modules.accounts.R
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel.CurrentState
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel.EStatementsUI
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel.Event
import com.norledex.theme.BankingTheme

/**
 * The view e-statements screen: a spinner while the text loads, then the text (HTML), and the
 * error dialog offering to try again when it could not be read.
 */
@Composable
fun ViewEStatementsContent(
    currentState: CurrentState,
    eStatementsUI: EStatementsUI?,
    onEvent: (Event) -> Unit,
    showErrorDialog: Boolean,
) {
    BankingTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            when (currentState) {
                // The spinner sits centred in the full-size box.
                CurrentState.LOADING -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // A LOADED state with no eStatementsUI draws nothing. The factory makes the
                // TextView once; update sets the parsed HTML again whenever the content changes.
                CurrentState.LOADED -> eStatementsUI?.let { ui ->
                    AndroidView(
                        factory = { context -> TextView(context) },
                        update = { view ->
                            view.text = HtmlCompat.fromHtml(ui.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                    )
                }
                // The error state leaves the box empty; its message shows only when
                // showErrorDialog is also true.
                CurrentState.ERROR -> Unit
            }
            // Not tied to currentState, so the dialog can also appear over the spinner or the
            // text.
            if (showErrorDialog) {
                // Back or a tap outside only dismisses. The retry button sends DismissErrorDialog
                // first and then Retry, so the dialog is asked to close before the reload is asked
                // for.
                AlertDialog(
                    onDismissRequest = { onEvent(Event.DismissErrorDialog) },
                    text = { Text(stringResource(R.string.view_estatements_error)) },
                    confirmButton = {
                        TextButton(onClick = {
                            onEvent(Event.DismissErrorDialog)
                            onEvent(Event.Retry)
                        }) { Text(stringResource(R.string.view_estatements_retry)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { onEvent(Event.DismissErrorDialog) }) {
                            // Close only dismisses the dialog and leaves the current state as it
                            // is.
                            Text(stringResource(R.string.view_estatements_close))
                        }
                    }
                )
            }
        }
    }
}
