package com.norledex.android.mobi.banking.modules.edes

/**
 * Refreshes [EdesViewModel.lastUsedCardState] with the current last-used saved card.
 */
internal suspend fun EdesViewModel.emitLastUsedCard() {
    // Reads lastUsedCard at call time, so call again after it changes.
    lastUsedCardState.emit(lastUsedCard)
}
