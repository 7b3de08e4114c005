package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.composeui.screens.LoadingScreen

/**
 * Scaffold body composable.
 * Renders the screen content inside a loading screen driven by the loading state.
 *
 * @property alertsState The current state of alerts data from the ViewModel
 * @property navController Navigation controller for screen navigation
 * @property viewModel The ViewModel managing the screen state
 * @property onBack Callback invoked when the back button is pressed
 */
internal class BalanceAlertScaffoldContent (
    private val alertsState: State<AlertsState>,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit
) {

    @Composable
    fun Content(values: PaddingValues) {
        // The loading flag is read on every recomposition, so this follows the view model's
        // loading state.
        LoadingScreen(alertsState.value.loading) {
            // The title content gets the same state holder, controller, view model and back
            // callback this class was built with.
            AlertTitleLambda(alertsState, navController, viewModel, onBack)
        }
    }
}
