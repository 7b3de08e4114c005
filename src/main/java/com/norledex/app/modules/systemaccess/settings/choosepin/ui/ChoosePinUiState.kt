package com.norledex.app.modules.systemaccess.settings.choosepin.ui

/**
 * The choose-PIN screen: loading, then the client's cards grouped by kind (debit, credit).
 */
sealed class ChoosePinUiState {
    object Loading : ChoosePinUiState()

    data class ChoosePinLoaded(
        val displayGroup: List<ChoosePinGroup>,
        val isCreditEnabled: Boolean,
    ) : ChoosePinUiState()
}

/** The cards of one kind. */
data class ChoosePinGroup(
    val isCredit: Boolean,
    val cardItems: List<ChoosePinItem>,
)

/** One card row: its title, its number as shown and as read aloud, and what opening it needs. */
data class ChoosePinItem(
    val cardTitle: String?,
    val displayNumber: String,
    val cardNumberAccessible: String,
    val cardMetaData: CardMetaData,
)

/** What the choose-PIN flow of a card needs: the card's id and kind ("debit" or "credit"). */
data class CardMetaData(
    val cardId: String,
    val cardType: String,
)
