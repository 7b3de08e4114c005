/*
 * Takes Braze content-card update events, filters the cards two ways, and passes both lists with
 * the data source back into the data source's own handler. The filtering runs at once inside
 * trigger. Only the handler call is launched as a coroutine on the activity's lifecycle scope.
 */
package com.norledex.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.launch
import timber.log.Timber

class BrazeCardsUpdatedSubscriber(
    val dataSource: BrazeContentDataSource
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        Timber.tag("Braze").d("Cards found Before Filter ${event.cardCount}")
        val filteredCards =
            BrazeContentUseCase.filterContentCards(event.allCards, dataSource.cardFilter)
        // The second filter works on the full event.allCards list, not on filteredCards.
        val filteredForSimplii =
            BrazeContentUseCase.filterSimpliiContentCards(event.allCards)
        (dataSource.context as FragmentActivity).lifecycleScope.launch {
            dataSource.brazeContentDataSourceContentCardsUpdatedSubscriber(
                filteredCards, dataSource, filteredForSimplii
            )
        }
    }
}
