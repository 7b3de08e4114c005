package com.norledex.edesauthmobile.ui.views.components.savedcards

/**
 * A card saved on the device, as the EDES sign-on lists it: the host app's card profile field by
 * field. The hashed values are the encrypted password and its IV and key alias when the card signs
 * on with biometrics. [usePasswordInstead] is set once the client chose the password over
 * biometrics for this card.
 */
data class SavedCardInfo(
    val id: String?,
    val nickname: String?,
    val photoUri: String?,
    val maskedCard: String?,
    val hashedCard: String?,
    val hashedValue: String?,
    val hashedIV: String?,
    val hashedAlias: String?,
    val cardHolderType: String?,
    val cardPreference: CardPreference,
    val usePasswordInstead: Boolean = false,
)

/** Per-card preferences: whether the card signs on with biometrics. */
data class CardPreference(var usesFingerprint: Boolean)
