package com.norledex.services.api.mirator.models

/**
 * The average balance track of the tiers card: the two tier thresholds as markers (in dollars),
 * how far the client's balance is towards the second one (0 to 1), the range label under each
 * tier, and the nudge message to show.
 */
data class TierProgressRange(
    val marker1: Float = 0f,
    val marker2: Float = 0f,
    val progressFraction: Float = 0f,
    val tier1RangeSubHeader: String = "",
    val tier2RangeSubHeader: String = "",
    val tier3RangeSubHeader: String = "",
    val tierMessages: TierMessages = TierMessages(),
) {
    companion object {
        val EMPTY = TierProgressRange()
    }
}

/**
 * The nudge under the track. A warm message ("keep [amount] to stay in [current]") when the
 * client is at risk of dropping, a cool one ("[changed] is [amount] away; you are in [current]")
 * otherwise; none without a current tier.
 */
data class TierMessages(
    val messageTierAmount: Double? = null,
    val messageTierCurrent: String? = null,
    val messageTierChanged: String? = null,
    val hasWarmMessage: Boolean = false,
) {
    fun hasMessage(): Boolean = messageTierCurrent != null
}
