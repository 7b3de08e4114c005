package com.norledex.threeds.ui.screens.verification

/**
 * The events of the 3-D Secure verification screen: the client's answers ([Action]) and where the
 * screen goes next ([Navigate]).
 */
sealed class VerificationScreenEvent {

    sealed class Action : VerificationScreenEvent() {
        data object ConfirmButton : Action()
        data object RejectButton : Action()
        data object RejectAlertPositive : Action()
        data object RejectAlertNegative : Action()
        data object ExpiredAlertDialogButton : Action()
        data object OnSessionExpiredDialogVisible : Action()
    }

    sealed class Navigate : VerificationScreenEvent() {
        data object None : Navigate()
        data object GoToErrorScreen : Navigate()

        /** The answer was sent: [isVerified] says whether the client confirmed the purchase. */
        data class GoToConfirmationScreen(val isVerified: Boolean, val merchantName: String) : Navigate()
    }
}
