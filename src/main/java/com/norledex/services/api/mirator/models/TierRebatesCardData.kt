package com.norledex.services.api.mirator.models

/**
 * The rebates card of the tiers screen: the monthly fee rebate the tier gives and the credit card
 * the extra benefit is associated with.
 */
data class TierRebatesCardData(
    val rebateAmount: Int? = null,
    val rebateValue: String = "",
    val cardLabel: String = "",
    val cardNumber: String? = null,
    val hasAssociatedCard: Boolean = false,
) {
    /** The rebate line shows when the tier gives a rebate. */
    fun showRebateAmount(): Boolean = rebateAmount != null && rebateAmount > 0

    /** The associated card section shows when a card is associated. */
    fun showRebatesCard(): Boolean = hasAssociatedCard && !cardNumber.isNullOrBlank()
}
