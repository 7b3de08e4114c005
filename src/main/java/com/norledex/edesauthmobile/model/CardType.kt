package com.norledex.edesauthmobile.model

/** The card brand a number belongs to, told by its first digits. */
enum class CardType {
    VISA,
    MASTERCARD,
    AMEX,
    DEBIT,
    UNKNOWN;

    companion object {
        /** Visa starts with 4, Mastercard with 51-55 or 2221-2720, Amex with 34/37, debit cards with 4506. */
        fun fromCardNumber(cardNumber: String): CardType {
            val digits = cardNumber.filter { it.isDigit() }
            return when {
                digits.startsWith("4506") -> DEBIT
                digits.startsWith("4") -> VISA
                digits.startsWith("34") || digits.startsWith("37") -> AMEX
                digits.length >= 2 && digits.substring(0, 2).toInt() in 51..55 -> MASTERCARD
                digits.length >= 4 && digits.substring(0, 4).toInt() in 2221..2720 -> MASTERCARD
                else -> UNKNOWN
            }
        }
    }
}
