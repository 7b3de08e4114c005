package com.norledex.android.mobi.banking.modules.edes

/**
 * Refreshes [EdesViewModel.savedCardsState] and [EdesViewModel.hasMaxCardsState] after a
 * saved card is removed.
 */
internal suspend fun EdesViewModel.emitRemovedSavedCard() {
    // hasMaxCards() is evaluated only after the saved-card list has been emitted.
    savedCardsState.emit(savedCardsInfo)
    hasMaxCardsState.emit(hasMaxCards())
}
