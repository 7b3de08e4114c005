/*
 * Connects OpenBankingViewModel to Compose. OpenBankingRoute collects the view model's state,
 * passes it and handleEvent down to the stateless OpenBankingScreen, and calls onBack once closed
 * turns true. OpenBankingScreen changes nothing itself: the Close button and both ways of
 * dismissing the dialog send events to the view model, and the state it sends back redraws the
 * screen.
 */
package com.norledex.openbanking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.more.R

/**
 * The open banking screen with its view model: its state drawn by [OpenBankingScreen], and
 * [onBack] run once the client left the screen.
 */
@Composable
fun OpenBankingRoute(
    viewModel: OpenBankingViewModel = viewModel(),
    onBack: () -> Unit = {},
) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on closed, the effect restarts only when that flag changes, so one change from false
    // to true calls onBack once rather than on every recomposition; a fresh composition that
    // starts with closed already true calls it again.
    LaunchedEffect(uiState.closed) {
        if (uiState.closed) onBack()
    }
    OpenBankingScreen(uiState, viewModel::handleEvent)
}

/**
 * What open banking is, with a button to leave; a problem shows as a dialog until dismissed.
 */
@Composable
fun OpenBankingScreen(
    uiState: OpenBankingUiState,
    onEvent: (OpenBankingEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.openbanking_title))
        Text(text = stringResource(R.string.openbanking_description))
        Button(onClick = { onEvent(OpenBankingEvent.Close) }) {
            Text(text = stringResource(R.string.openbanking_close))
        }
    }
    // Tapping outside the dialog and pressing OK both send DismissError, which sets problems to
    // null, so the dialog is gone on the next state.
    if (uiState.problems != null) {
        AlertDialog(
            onDismissRequest = { onEvent(OpenBankingEvent.DismissError) },
            title = { Text(text = stringResource(R.string.openbanking_error_title)) },
            text = { Text(text = stringResource(R.string.openbanking_error_message)) },
            confirmButton = {
                TextButton(onClick = { onEvent(OpenBankingEvent.DismissError) }) {
                    Text(text = stringResource(R.string.openbanking_error_ok))
                }
            },
        )
    }
}
