package com.norledex.ebanking.models.accounts

/**
 * A content card with its place among the cards shown: [index] counts from 0, out of [totalCount].
 */
data class IndexedContentCards(
    val index: Int,
    val totalCount: Int,
    val contentCard: ContentCard,
) {
    /** How many cards there are in all. */
    val of: Int
        get() = totalCount
}
