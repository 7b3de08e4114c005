package com.norledex.data

import com.norledex.models.ContentCardItem
import kotlinx.coroutines.flow.Flow

/**
 * The marketing content cards for the client, as they arrive and change.
 */
interface ContentCardsRepository {

    /** The current cards; a new list is sent each time the cards change. */
    val contentCards: Flow<List<ContentCardItem>>

    /** Dismisses the card with this id for good and sends the list without it. */
    suspend fun dismissCard(id: String)
}
