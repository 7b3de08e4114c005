package com.norledex.models

/**
 * The kind of account a suggested (not yet opened) account card offers.
 */
enum class AccountCategoryDisplay {
    DepositAccount,
    CreditAccount,
    InvestmentAccount,
    LendingAccount,
}
