package com.norledex.threeds.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.norledex.composeui.utils.WindowSize
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreen
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreen
import com.norledex.threeds.ui.screens.verification.VerificationViewModel

/**
 * Both view models come from the caller, so their state is not tied to these back stack entries.
 */
@Composable
internal fun SetupNavGraph(
    viewModel: SignOnViewModel,
    verificationViewModel: VerificationViewModel,
    windowSize: WindowSize
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = ThreeDsScreenRoutes.ThreeDsSignOnScreen.route
    ) {
        composable(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) {
            // The OTP is requested every time this callback runs, before the verification route is
            // pushed.
            SignOnScreen(
                viewModel = viewModel,
                onNavigateToVerification = {
                    verificationViewModel.sendOTP()
                    navController.navigate(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route)
                },
                windowSize = windowSize
            )
        }

        composable(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route) {
            VerificationScreen(
                viewModel = verificationViewModel,
                windowSize = windowSize,
                onVerificationComplete = {
                    navController.navigate(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) {
                        // The inclusive pop removes the old sign-on entry and the verification
                        // above it, so Back cannot return to verification.
                        popUpTo(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) {
                            inclusive = true
                        }
                    }
                }
            )
        }
    }
}
