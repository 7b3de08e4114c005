package com.norledex.threeds.ui.screens.signOnScreen

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.ui.models.VerificationType

/**
 * The events of the 3-D Secure sign-on screen: what the client does ([Action]) and where the
 * screen goes next ([Navigate]).
 */
sealed class LoginScreenEvent {

    sealed class Action : LoginScreenEvent() {
        /** A field changed; null leaves the other field as it is. */
        data class OnTextFieldsChange(val cardNumber: String? = null, val password: String? = null) : Action()
        /** Sign on with the card number and password entered. */
        data class OnSignOn(val cardNumber: String, val password: String) : Action()
        data object Back : Action()
        data class SelectCard(val card: CardProfile) : Action()
        data object NewCard : Action()
        data object SavedCardList : Action()
        data class RemoveCard(val card: CardProfile) : Action()
        data object CancelRemoveCard : Action()
        data object ConfirmRemoveCard : Action()
        data class UpdateVerificationType(val verificationType: VerificationType) : Action()
        data object UpdateErrorState : Action()
        data class UsePasswordInstead(val verificationType: VerificationType) : Action()
        data object CancelRequest : Action()
        data object SavedCardListEdit : Action()
        data class ShowHidePassword(val isShowed: Boolean) : Action()
        data object OnSessionExpiredDialogVisible : Action()
    }

    sealed class Navigate : LoginScreenEvent() {
        data object Nothing : Navigate()
        data object GoToVerificationScreen : Navigate()
        data object GoToErrorScreen : Navigate()
        data object GoToRegularSignOn : Navigate()
    }
}
