package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

/** The client's tiers: the current one of each segment, and the progress of their balance. */
@Serializable
data class UserMiraTorData(
    val smartClientTiers: List<SmartClientTier> = emptyList(),
    val tierProgress: TierProgress? = null,
    val benefitCard: BenefitCard? = null,
)

/** A tier the client holds: its code and since when; staff, private wealth and senior flags. */
@Serializable
data class SmartClientTier(
    val tierType: String = AccountTierType.NO_TIER.type,
    val effectiveDate: String? = null,
    val isStaff: Boolean = false,
    val isPrivateWealth: Boolean = false,
    val isSenior: Boolean = false,
)

/** The client's balance history towards the tiers: the monthly averages used. */
@Serializable
data class TierProgress(
    val monthlyAvgDIBalances: List<MonthlyAvgDIBalance> = emptyList(),
    val currentAverageBalance: Double = 0.0,
)

/** The average deposit and investment balance of one month ("yyyy-MM"). */
@Serializable
data class MonthlyAvgDIBalance(
    val month: String = "",
    val balance: Double = 0.0,
)
