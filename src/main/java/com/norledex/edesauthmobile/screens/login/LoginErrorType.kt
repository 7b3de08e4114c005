package com.norledex.edesauthmobile.screens.login

/**
 * The error pop-up of the sign-on screen: its CAH [errorCode] ([errorType]) and whether the flow
 * can go on after it ([isActive]).
 */
sealed class LoginErrorType {
    open val errorCode: String get() = ""
    open val isActive: Boolean get() = false

    data object None : LoginErrorType()

    /** An error with one OK button. */
    data class SingleCtaLoginError(val errorType: String, val active: Boolean) : LoginErrorType() {
        override val errorCode: String get() = errorType
        override val isActive: Boolean get() = active
    }

    /** The card is not registered (9000): OK or register. */
    data class UnregisteredCard(val errorType: String, val active: Boolean) : LoginErrorType() {
        override val errorCode: String get() = errorType
        override val isActive: Boolean get() = active
    }

    /** The password must be reset (0013, 5841). */
    data class PasswordResetRequired(val errorType: String, val active: Boolean) : LoginErrorType() {
        override val errorCode: String get() = errorType
        override val isActive: Boolean get() = active
    }
}
