package com.norledex.threeds.ui.screens.signOnScreen

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.ui.models.VerificationType

/**
 * What the 3-D Secure sign-on screen shows: progress, the way of verifying, the saved card in use
 * (null for a typed card), the saved cards of the bottom sheet, the card waiting for the removal
 * confirmation, whether the request expired, and the inline error.
 */
data class SignOnViewModelState(
    val isLoading: Boolean = false,
    val verificationType: VerificationType = VerificationType.NEW_CARD,
    val selectedCard: CardProfile? = null,
    val savedCards: List<CardProfile>? = null,
    val deleteCard: CardProfile? = null,
    val isBottomSheetOpen: Boolean = false,
    val isExpired: Boolean = false,
    val errorMessage: String? = null,
    val showError: Boolean = false,
) {
    companion object {
        val DEFAULT = SignOnViewModelState()
    }
}
