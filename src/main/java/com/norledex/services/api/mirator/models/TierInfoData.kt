package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

/**
 * The tiers program as the service describes it: each tier's balance range and the thresholds
 * deciding moves between tiers.
 */
@Serializable
data class TierInfoData(
    val tierRanges: List<TierSliderAmountRange> = emptyList(),
    val thresholds: List<ThresholdDetails> = emptyList(),
)

/** A threshold: a tier is reached when the balance compares to [amount] by [operator]. */
@Serializable
data class ThresholdDetails(
    val tierId: String = "",
    val amount: Double = 0.0,
    val operator: ThresholdOperator = ThresholdOperator.GREATER_THAN_OR_EQUAL,
)

@Serializable
enum class ThresholdOperator {
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    EQUAL,
    GREATER_THAN_OR_EQUAL,
    GREATER_THAN;

    fun matches(balance: Double, amount: Double): Boolean = when (this) {
        LESS_THAN -> balance < amount
        LESS_THAN_OR_EQUAL -> balance <= amount
        EQUAL -> balance == amount
        GREATER_THAN_OR_EQUAL -> balance >= amount
        GREATER_THAN -> balance > amount
    }
}
