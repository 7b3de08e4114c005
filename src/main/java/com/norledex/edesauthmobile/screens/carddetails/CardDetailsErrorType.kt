package com.norledex.edesauthmobile.screens.carddetails

/** The error pop-up of the card details screen: its CAH [errorCode] and whether the flow goes on ([isActive]). */
sealed class CardDetailsErrorType {
    open val errorCode: String get() = ""
    open val isActive: Boolean get() = true

    data object None : CardDetailsErrorType()

    /** An error with one OK button. */
    data class SingleCtaLoginErrorPopup(override val errorCode: String, override val isActive: Boolean) : CardDetailsErrorType()

    /** The card is registered already (0020): sign on instead. */
    data class CardAlreadyRegisteredErrorPopup(override val errorCode: String, override val isActive: Boolean) : CardDetailsErrorType()

    /** The card is not registered (0009): register it first. */
    data class CardNotRegisteredErrorPopup(override val errorCode: String, override val isActive: Boolean) : CardDetailsErrorType()

    companion object {
        /** The pop-up for CAH error [code]. */
        fun of(code: String, isActive: Boolean): CardDetailsErrorType = when (code) {
            CARD_ALREADY_REGISTERED -> CardAlreadyRegisteredErrorPopup(code, isActive)
            CARD_NOT_REGISTERED -> CardNotRegisteredErrorPopup(code, isActive)
            else -> SingleCtaLoginErrorPopup(code, isActive)
        }

        const val CARD_ALREADY_REGISTERED = "0020"
        const val CARD_NOT_REGISTERED = "0009"
    }
}
