package com.norledex.edesauthmobile.core.models.request

/** The client's identifier (card number), typed ([EciType.CARD_NUMBER]) or from a saved card. */
data class Eci(
    val eciValue: String,
    val eciType: String,
)
