package com.norledex.edesauthmobile.core.models.request

/** How [Eci.eciValue] is given: a card number as typed, or the saved card's encrypted number. */
enum class EciType(val typeName: String) {
    CARD_NUMBER("CARD_NUMBER"),
    ENCRYPTED_CARD_NUMBER("ENCRYPTED_CARD_NUMBER"),
}
