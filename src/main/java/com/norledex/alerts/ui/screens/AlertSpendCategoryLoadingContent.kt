/*
 * Supplies the padding-taking composable for the spend-category screen. It passes LoadingScreen
 * the loading flag from the alerts state and a loaded-content object built from the same five
 * constructor values.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.screens.LoadingScreen

class AlertSpendCategoryLoadingContent(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val categories: SnapshotStateList<LocalAlert>?,
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // alertsState.value is read during composition here, so a change of the loading flag
        // recomposes this call.
        LoadingScreen(
            alertsState.value.loading,
            AlertSpendCategoryLoadedContent(
                alertsState,
                categories,
                modifier,
                navController,
                viewModel
            )
        )
    }
}
