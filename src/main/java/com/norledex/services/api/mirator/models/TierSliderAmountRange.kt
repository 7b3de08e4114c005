package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

/**
 * The balance range of one tier: from [minAmount] to [maxAmount] (the last tier has no upper
 * bound; its [symbol] is ">"), for tier [tierId].
 */
@Serializable
data class TierSliderAmountRange(
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0,
    val symbol: String = "",
    val tierId: String = "",
)
