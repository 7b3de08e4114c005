package com.norledex.models

/**
 * The small card picture shown on an account card.
 */
enum class AccountMiniCardArt {
    Default,
    DepositCibcRetail,
}
