package com.norledex.android.mobi.banking.managecards.models

/**
 * The kind of card managed; the lower-case name is what the card web pages (change PIN) expect.
 */
enum class CardType {
    DEBIT,
    CREDIT,
}
