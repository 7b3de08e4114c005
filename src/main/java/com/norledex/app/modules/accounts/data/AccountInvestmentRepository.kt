package com.norledex.app.modules.accounts.data

/**
 * Investment account data, read through the investment service. One instance for the app.
 */
class AccountInvestmentRepository(
    private val accountInvestmentService: AccountInvestmentService
)
