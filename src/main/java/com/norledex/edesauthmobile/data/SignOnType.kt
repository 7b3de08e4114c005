package com.norledex.edesauthmobile.data

/**
 * How the client signed on: with a card not saved on the device, a saved card and its password,
 * or a saved card unlocked with biometrics. [analytics] is the value the sign-on tracking reports.
 */
enum class SignOnType(val analytics: String) {
    Unsaved("card-number-password"),
    SavedPassword("saved-card-password"),
    SavedBiometric("saved-card-biometrics"),
}
