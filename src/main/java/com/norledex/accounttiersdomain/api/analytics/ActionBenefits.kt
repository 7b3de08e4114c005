package com.norledex.accounttiersdomain.api.analytics

/**
 * The tier whose benefits the client acted on from the account tiers screen (the benefit cards
 * are numbered 1 to 3, from the entry tier up).
 */
enum class ActionBenefits {
    TIER1,
    TIER2,
    TIER3;

    companion object {
        /** The tier of a benefit card's number, null outside 1 to 3. */
        @JvmStatic
        fun fromIndex(index: Int): ActionBenefits? = entries.getOrNull(index - 1)
    }
}
