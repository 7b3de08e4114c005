package com.norledex.threeds.ui.models

/** How the client proves who they are on the 3-D Secure sign-on screen. */
enum class VerificationType(val analyticsName: String) {
    /** A saved card with fingerprint sign-on: the biometric prompt. */
    BIOMETRICS("biometrics"),

    /** A saved card with biometrics, signing on with the password instead. */
    BIOMETRICS_WITH_PASSWORD("biometrics-password"),

    /** A saved card and its password. */
    SAVED_CARD("saved-card"),

    /** A card number typed in and its password. */
    NEW_CARD("new-card"),
}
