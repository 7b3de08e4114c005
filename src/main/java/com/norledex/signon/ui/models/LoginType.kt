package com.norledex.signon.ui.models

/**
 * The form the sign-on screen shows: card number and password, the password only for a card
 * that came with the link (express card), or the password for a secure token.
 */
enum class LoginType {
    CARD_AND_PASSWORD,
    EXPRESS_CARD,
    SECURE_TOKEN;

    companion object {
        /**
         * The type a navigation argument names (any case); card and password when it names none.
         */
        fun from(name: String?): LoginType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: CARD_AND_PASSWORD
    }
}
