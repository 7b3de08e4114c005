package com.norledex.threeds.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.graph.NavGraphLambda

import com.norledex.composeui.utils.WindowSize
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationViewModel

/**
 * Both view models come from the caller, so their state is not tied to these back stack entries.
 * The graph (sign-on, verification, confirmation and error screens) is built by NavGraphLambda
 * kind 0 from the sign-on view model, the controller, the window size and the verification view
 * model.
 */
@Composable
internal fun SetupNavGraph(
    viewModel: SignOnViewModel,
    verificationViewModel: VerificationViewModel,
    windowSize: WindowSize
) {
    val navController = rememberNavController()

    @Suppress("UNCHECKED_CAST")
    NavHost(
        navController = navController,
        startDestination = ThreeDsScreenRoutes.ThreeDsSignOnScreen.route,
        builder = NavGraphLambda(0, viewModel, navController, windowSize, verificationViewModel)
            as NavGraphBuilder.() -> Unit
    )
}
