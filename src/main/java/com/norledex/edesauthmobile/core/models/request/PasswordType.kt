package com.norledex.edesauthmobile.core.models.request

/** A password typed by the client, or the one a biometric prompt unlocked for a saved card. */
enum class PasswordType(val typeName: String) {
    PLAIN("PLAIN"),
    BIOMETRICS("BIOMETRICS"),
}
