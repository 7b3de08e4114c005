package com.norledex.installmentpayments.ui.navigation

/**
 * The tabs of the installment payments summary; [description] is the tab's name in the
 * installment payments deep link ("...&tab=plans").
 */
enum class SummaryTabs(val description: String) {
    Plans("plans"),
    Transactions("transactions"),
}
