package com.norledex.edesauthmobile.screens.newpassword

/** The error pop-up of the new password screen. */
sealed class NewPasswordErrorType {
    data object None : NewPasswordErrorType()

    /** An error with one OK button: its CAH [errorCode], and whether the flow goes on ([isActive]). */
    data class SingleCtaNewPasswordErrorPopup(val errorCode: String, val isActive: Boolean) : NewPasswordErrorType()
}
