package com.norledex.edesauthmobile.screens.carddetails

/** What the card details screen does once, on the view model's word. */
sealed interface CardDetailsUiEvent {
    /** Back to sign-on. */
    data object NavigateToLogin : CardDetailsUiEvent
}
