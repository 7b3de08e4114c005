package com.norledex.models

/**
 * The action of a notification banner shown on an account card.
 */
enum class AccountCardSecondaryOption {
    ActivateCard,
    UnlockCard,
    ReplaceCard,
    ViewDetails,
}
