package com.norledex.data

import com.norledex.network.AccountCreditCardService

/**
 * Reads the credit card account endpoints for the accounts screens.
 */
class AccountCreditCardRepository(
    val accountCreditCardService: AccountCreditCardService,
)
