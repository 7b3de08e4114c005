package com.norledex.threeds.ui.navigation

/**
 * The screens of the 3-D Secure purchase verification flow, by their navigation route: sign-on,
 * verification of the purchase, the confirmation (with the merchant and the outcome as route
 * arguments) and the error screen.
 */
sealed class ThreeDsScreenRoutes(val route: String) {
    object ThreeDsSignOnScreen : ThreeDsScreenRoutes("three_ds_sign_on_screen")
    object ThreeDsVerificationScreen : ThreeDsScreenRoutes("three_ds_verification_screen")
    object ThreeDsConfirmationScreen : ThreeDsScreenRoutes("three_ds_confirmation_screen")
    object ThreeDsErrorScreen : ThreeDsScreenRoutes("three_ds_error_screen")
}
