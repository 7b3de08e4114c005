/*
 * Hands the loading flag from the state to LoadingScreen, together with content built by
 * AlertsLandingContentLambda from the spacing, modifier, navigation controller, state and the
 * three callbacks.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

@Composable
internal fun SetupAlertsLandingScreenContent(
    paddingValues: PaddingValues,
    spacing: Float,
    modifier: Modifier,
    navController: NavController,
    state: MarketingPreferencesViewModel.MarketingPreferencesState,
    onRetry: () -> Unit,
    onNavigateBack: () -> Unit,
    onComplete: () -> Unit
) {
    // The loading flag comes from state.loadingMarketingPreferencesContent, and the content lambda
    // is rebuilt on each recomposition with the current arguments.
    LoadingScreen(state.loadingMarketingPreferencesContent,
        content = AlertsLandingContentLambda(
                spacing,
                modifier,
                navController,
                state,
                onRetry,
                onNavigateBack,
                onComplete))
}
