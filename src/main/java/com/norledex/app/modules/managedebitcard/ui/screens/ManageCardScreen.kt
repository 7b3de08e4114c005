package com.norledex.app.modules.managedebitcard.ui.screens

/**
 * The screens of the manage-my-card flow, by their navigation route: the selected card's options,
 * the restricted-card flow (a card locked after too many wrong PINs) and the forced sign-out.
 * Each route names one destination.
 */
sealed class ManageCardScreen(val route: String) {
    object ManageSelectedCardScreen : ManageCardScreen("ManageSelectedCardScreen")
    object ManageRestrictedFlowScreen : ManageCardScreen("ManageRestrictedFlowScreen")
    object ManageForceSignOutScreen : ManageCardScreen("ManageForceSignOutScreen")
}
