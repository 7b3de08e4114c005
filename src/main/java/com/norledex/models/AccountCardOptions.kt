package com.norledex.models

/**
 * The action buttons of an account card: the main one, and the actions of its "more" sheet; each
 * action goes with the id of the account it applies to.
 */
data class AccountCardOptions(
    val primaryOption: Pair<String, AccountCardPrimaryOption>? = null,
    val tertiaryOptions: List<Pair<String, AccountCardTertiaryOptions>>? = null,
)
