package com.norledex.data

import com.braze.models.cards.Card
import com.braze.models.cards.CaptionedImageCard

/**
 * Picks the Braze content cards a screen may show.
 */
object BrazeContentUseCase {

    /** Extra naming the client segment ("personal-banking", ...) a card is meant for. */
    const val EXTRA_SEGMENT = "segment"

    /** Extra naming whose offer a captioned card carries ("simplii" or "partner"). */
    const val EXTRA_LOCATION_NATIVE = "locationNative"

    /**
     * The cards that can be shown to a client of the segment [cardFilter]: valid, neither
     * dismissed, removed nor expired, no control cards, and either meant for every segment or for
     * this one.
     */
    @JvmStatic
    fun filterContentCards(cards: List<Card>, cardFilter: String): List<Card> =
        cards.filter { card ->
            isShowable(card) && card.extras[EXTRA_SEGMENT].let { segment ->
                segment.isNullOrBlank() || segment.split(',').any { it.trim().equals(cardFilter, ignoreCase = true) }
            }
        }

    /**
     * The captioned offer cards of the bank or its partners, as listed on the offers screen.
     */
    @JvmStatic
    fun filterSimpliiContentCards(cards: List<Card>): List<Card> =
        cards.filter { card ->
            isShowable(card) && card is CaptionedImageCard &&
                com.norledex.models.CaptionedOfferType.fromKey(card.extras[EXTRA_LOCATION_NATIVE]) != null
        }

    private fun isShowable(card: Card): Boolean =
        card.isValidCard() && !card.isControl && !card.isDismissed && !card.isRemoved && !card.isExpired
}
