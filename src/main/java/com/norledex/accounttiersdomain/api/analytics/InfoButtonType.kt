package com.norledex.accounttiersdomain.api.analytics

/**
 * The information buttons of the account tiers screen: the one of the average balance progress
 * and the one of the rebates card.
 */
enum class InfoButtonType {
    AVERAGE_BALANCE,
    REBATES,
}
