package com.norledex.data

import android.app.Activity
import com.braze.Braze
import com.braze.enums.CardType
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.models.CaptionedOfferType
import com.norledex.models.ContentCard
import com.norledex.models.ContentCardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Content cards of the signed-on client from Braze, for the activity [context]. Cards arrive
 * through [BrazeCardsUpdatedSubscriber]; the cards for the client's segment and the bank and
 * partner offers are merged into [contentCards].
 */
class BrazeContentDataSource @Inject constructor(
    val context: Activity,
    private val sessionInfo: SessionInfo,
) : ContentCardsRepository {

    private val cards = MutableStateFlow<List<ContentCardItem>>(emptyList())

    /** The Braze cards last received, by id, so a dismissal can be sent back to Braze. */
    private val brazeCards = LinkedHashMap<String, Card>()

    override val contentCards: Flow<List<ContentCardItem>> = cards

    /**
     * The segment the cards must be meant for: the signed-on client's, as AEM names it.
     */
    val cardFilter: String
        get() = sessionInfo.userSegment?.aemCode ?: com.norledex.ebanking.types.Segments.DEFAULT.aemCode

    init {
        val braze = Braze.getInstance(context)
        braze.subscribeToContentCardsUpdates(BrazeCardsUpdatedSubscriber(this))
        braze.requestContentCardsRefresh()
    }

    /**
     * Takes the cards of one Braze update: [filteredCards] for the client's segment and
     * [filteredForSimplii] the offer cards, merged without repeats, in that order.
     */
    suspend fun brazeContentDataSourceContentCardsUpdatedSubscriber(
        filteredCards: List<Card>,
        dataSource: BrazeContentDataSource,
        filteredForSimplii: List<Card>,
    ) {
        val merged = LinkedHashMap<String, Card>()
        (filteredCards + filteredForSimplii).forEach { merged.putIfAbsent(it.id, it) }
        synchronized(dataSource.brazeCards) {
            dataSource.brazeCards.clear()
            dataSource.brazeCards.putAll(merged)
        }
        dataSource.cards.emit(merged.values.mapNotNull { toItem(it) })
    }

    override suspend fun dismissCard(id: String) {
        val card = synchronized(brazeCards) { brazeCards.remove(id) }
        card?.isDismissed = true
        cards.emit(cards.value.filterNot { it.contentCard.id == id })
    }

    private fun toItem(card: Card): ContentCardItem? {
        val extras = card.extras
        val logDismiss: (() -> Unit)? = if (card.isDismissibleByUser) ({ card.isDismissed = true }) else null
        val contentCard = when (card) {
            is CaptionedImageCard -> ContentCard.CaptionedCard(
                id = card.id,
                type = typeOf(card.cardType),
                locationNative = CaptionedOfferType.fromKey(extras[BrazeContentUseCase.EXTRA_LOCATION_NATIVE]),
                activityName = extras[EXTRA_ACTIVITY_NAME],
                logDismiss = logDismiss,
                imageUrl = card.imageUrl,
                title = card.title,
                description = card.description,
                endDate = extras[EXTRA_END_DATE],
                linkText = card.domain,
                legal = extras[EXTRA_LEGAL],
                legalLink = extras[EXTRA_LEGAL_LINK],
            )
            is ShortNewsCard -> ContentCard.NewsCard(
                id = card.id,
                type = typeOf(card.cardType),
                locationNative = CaptionedOfferType.fromKey(extras[BrazeContentUseCase.EXTRA_LOCATION_NATIVE]),
                activityName = extras[EXTRA_ACTIVITY_NAME],
                logDismiss = logDismiss,
                imageUrl = card.imageUrl,
                title = card.title,
                description = card.description,
                linkText = card.domain,
            )
            else -> return null
        }
        return ContentCardItem(contentCard = contentCard, deeplink = card.url)
    }

    private fun typeOf(cardType: CardType): String = cardType.name.lowercase().replace('_', '-')

    private companion object {
        const val EXTRA_ACTIVITY_NAME = "activityName"
        const val EXTRA_END_DATE = "endDate"
        const val EXTRA_LEGAL = "legal"
        const val EXTRA_LEGAL_LINK = "legalLink"
    }
}
