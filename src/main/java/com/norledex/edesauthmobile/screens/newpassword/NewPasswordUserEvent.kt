package com.norledex.edesauthmobile.screens.newpassword

/** What the client does on the new password screen. */
sealed interface NewPasswordUserEvent {
    data class OnUpdateOfInitialNewPassword(val password: String) : NewPasswordUserEvent
    data class OnUpdateOfReEnteredNewPassword(val password: String) : NewPasswordUserEvent

    /** Show the passwords in clear ([isVisible]) or masked. */
    data class OnShowPasswordSwitchClick(val isVisible: Boolean) : NewPasswordUserEvent

    /** Set [initialPassword], typed again as [reEnteredPassword]. */
    data class OnContinueClick(val initialPassword: String, val reEnteredPassword: String) : NewPasswordUserEvent

    /** The error pop-up was closed; [isActive] is whether its flow goes on. */
    data class OnPopUpDismissed(val isActive: Boolean) : NewPasswordUserEvent

    /** Leave the flow. */
    data object OnCancel : NewPasswordUserEvent
}
