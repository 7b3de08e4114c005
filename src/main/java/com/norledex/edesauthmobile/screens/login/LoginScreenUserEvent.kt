package com.norledex.edesauthmobile.screens.login

import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * What the client does on the sign-on screen, as [LoginViewModel.onUserInputEvent] handles it.
 * The companion gives the same events under the names the screen's widgets use.
 */
sealed interface LoginScreenUserEvent {

    /** The biometric prompt failed with [errorCode] (empty: the client only closed it). */
    data class OnBiometricsFailed(val errorCode: String = "") : LoginScreenUserEvent {
        val errorType: String get() = errorCode
    }

    data object OnUsePasswordInstead : LoginScreenUserEvent

    /** An error pop-up was closed; [isActive] is whether its flow can go on. */
    data class OnPopUpDismissed(val isActive: Boolean) : LoginScreenUserEvent

    /** Sign on with [cardNumber] (or a saved card's encrypted number) and [password]. */
    data class OnSignOn(
        val cardNumber: String,
        val password: String,
        val rememberCard: Boolean,
        val isSavedCard: Boolean,
        val isBiometricSignUp: Boolean,
    ) : LoginScreenUserEvent

    data object OnNotRegisteredYetClicked : LoginScreenUserEvent
    data object OnResetPasswordClicked : LoginScreenUserEvent

    /** Opens or closes the saved-card sheet. */
    data object BottomSheet : LoginScreenUserEvent
    data object Back : LoginScreenUserEvent

    /** Leave the saved cards and type a card number. */
    data object SwitchCard : LoginScreenUserEvent
    data class ChangeDefaultCard(val card: SavedCardInfo) : LoginScreenUserEvent

    data object CancelRemoveCard : LoginScreenUserEvent
    data object ConfirmRemoveCard : LoginScreenUserEvent
    data class RemoveCard(val card: SavedCardInfo) : LoginScreenUserEvent

    data class UpdateCardNumber(val cardNumber: String) : LoginScreenUserEvent
    data class UpdatePassword(val password: String) : LoginScreenUserEvent
    data object TogglePasswordVisibility : LoginScreenUserEvent
    data object ToggleRememberCardSwitch : LoginScreenUserEvent

    companion object {
        val OnSavedCardIconClicked: LoginScreenUserEvent get() = BottomSheet
        val OnSavedCardsClicked: LoginScreenUserEvent get() = BottomSheet
        val OnTogglePassword: LoginScreenUserEvent get() = TogglePasswordVisibility
        val OnNotRegisterYetClicked: LoginScreenUserEvent get() = OnNotRegisteredYetClicked
        val CloseDeletePopup: LoginScreenUserEvent get() = CancelRemoveCard
        val DismissDialog: LoginScreenUserEvent get() = OnPopUpDismissed(isActive = true)

        /** After a pop-up that ended the flow: the flow is cancelled and sign-on starts over. */
        val UserLoginStateReset: LoginScreenUserEvent get() = OnPopUpDismissed(isActive = false)

        fun OnPasswordChanged(password: String): LoginScreenUserEvent = UpdatePassword(password)

        /** The switch only flips; [checked] is the state it flips to. */
        @Suppress("UNUSED_PARAMETER")
        fun OnRememberMeToggleChanged(checked: Boolean): LoginScreenUserEvent = ToggleRememberCardSwitch

        @Suppress("UNUSED_PARAMETER")
        fun OnUsePasswordInsteadClicked(isUsePasswordInstead: Boolean): LoginScreenUserEvent = OnUsePasswordInstead

        fun IUnderStandClicked(isActive: Boolean): LoginScreenUserEvent = OnPopUpDismissed(isActive)

        fun OKClicked(isActive: Boolean): LoginScreenUserEvent = OnPopUpDismissed(isActive)

        /** Sign on with what [state] holds: the selected saved card, else the typed number. */
        fun OnSignOnBtnClicked(state: LoginViewModel.LoginScreenUiState): LoginScreenUserEvent {
            val savedCard = state.selectedCard
            return OnSignOn(
                cardNumber = savedCard?.hashedCard ?: state.cardNumber,
                password = state.password,
                rememberCard = savedCard == null && state.isRememberCardSelected,
                isSavedCard = savedCard != null,
                isBiometricSignUp = false,
            )
        }

        /** Sign on with the saved card and the password a biometric prompt unlocked. */
        fun OnBiometricsSuccess(cryptoObject: BiometricResults.Success): LoginScreenUserEvent = OnSignOn(
            cardNumber = cryptoObject.hashedCard,
            password = cryptoObject.password,
            rememberCard = false,
            isSavedCard = true,
            isBiometricSignUp = true,
        )

        /** Confirms removing the card the delete pop-up was opened for. */
        @Suppress("UNUSED_PARAMETER")
        fun DeleteCardClicked(
            uiState: LoginViewModel.LoginScreenUiState,
            listOfSavedCardInfo: List<SavedCardInfo>,
        ): LoginScreenUserEvent = ConfirmRemoveCard
    }
}
