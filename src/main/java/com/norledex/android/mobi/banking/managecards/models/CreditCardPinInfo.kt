package com.norledex.android.mobi.banking.managecards.models

/**
 * The choose-PIN state of one credit card account: how its PIN may be changed (null when the
 * card cannot choose a PIN) and, while a newly issued card still waits for its PIN, the time
 * left to choose it.
 */
data class CreditCardPinInfo(
    val accountNumber: String,
    val pinChangeType: String? = null,
    val countDown: String? = null,
)
