package com.norledex.edesauthmobile.screens.carddetails

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthEvent

/** What the client does on the card details screen. */
sealed interface CardDetailsUserEvent {
    data class OnCardNumberChange(val cardNumber: String) : CardDetailsUserEvent
    data class OnCardExpiryChange(val cardExpiry: String) : CardDetailsUserEvent

    /** [phoneNumberType] is the type's string resource (see CardDetailsViewModel.PhoneNumberType). */
    data class OnPhoneNumberTypeChange(val phoneNumberType: Int) : CardDetailsUserEvent
    data class OnPhoneNumberChange(val phoneNumber: String) : CardDetailsUserEvent

    /** Continue in the flow [flowName]; [onEvent] tells the host. */
    data class OnContinueClick(val flowName: String, val onEvent: (EdesAuthEvent) -> Unit) : CardDetailsUserEvent

    /**
     * Leave the flow: back to mobile banking for [authenticationType] GIC and FastApp, back to
     * onboarding when [isRestricted], else to sign-on.
     */
    data class CancelFlow(
        val authenticationType: AuthenticationType,
        val isRestricted: Boolean,
        val onEvent: (EdesAuthEvent) -> Unit,
    ) : CardDetailsUserEvent

    /** The pop-up of [errorType] was closed. */
    data class DismissErrorPopup(val errorType: CardDetailsErrorType) : CardDetailsUserEvent

    /** An error pop-up was closed; [isActive] is whether its flow goes on. */
    data class OnPopUpDismissed(val isActive: Boolean) : CardDetailsUserEvent

    data object NavigateToLogin : CardDetailsUserEvent
    data object NavigateToRegistration : CardDetailsUserEvent

    companion object {
        fun OnUpdateOfCardNumber(cardNumber: String): CardDetailsUserEvent = OnCardNumberChange(cardNumber)
        fun OnUpdateOfCardExpiry(cardExpiry: String): CardDetailsUserEvent = OnCardExpiryChange(cardExpiry)
        fun OnUpdateOfPhoneNumber(phoneNumber: String): CardDetailsUserEvent = OnPhoneNumberChange(phoneNumber)
        fun OnUpdateOfPhoneNumberType(phoneNumberType: Int): CardDetailsUserEvent = OnPhoneNumberTypeChange(phoneNumberType)
    }
}
