package com.norledex.edesauthmobile.screens.confirmation

import com.norledex.edesauthmobile.data.UiError

/** What the client does on the confirmation screen. */
sealed interface ConfirmationScreenEvent {
    data object OnContinueClicked : ConfirmationScreenEvent

    /** The pop-up of [uiError] was closed. */
    data class OnErrorDismissed(val uiError: UiError) : ConfirmationScreenEvent

    /** An error pop-up was closed; [isActive] is whether its flow goes on. */
    data class OnErrorPopupClose(val isActive: Boolean) : ConfirmationScreenEvent

    companion object {
        val OnDone: ConfirmationScreenEvent get() = OnContinueClicked
    }
}
