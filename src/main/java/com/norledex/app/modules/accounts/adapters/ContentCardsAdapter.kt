/*
 * Shows content cards in a RecyclerView through ListAdapter, and ContentCardsDiffCallback diffs
 * the changes. Each item pairs a card with its index and the total count. The card's subtype picks
 * a view type, and onCreateViewHolder turns that type into the matching holder. onBindViewHolder
 * then casts the card back to that subtype before binding. News cards get both the dismiss and the
 * action callbacks, while exclusive-offer count cards get only the action callback.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.accounts.IndexedContentCards

internal class ContentCardsAdapter(
    private val onContentCardDismissed: (contentCard: ContentCard) -> Unit,
    private val onContentCardActioned: (contentCard: ContentCard) -> Unit
) : ListAdapter<IndexedContentCards, RecyclerView.ViewHolder>(ContentCardsDiffCallback()) {
    /**
     * These two codes must agree with the branches in onCreateViewHolder.
     */
    private val newsCardViewType = 0
    private val exclusiveOfferViewType = 1

    override fun getItemId(position: Int): Long =
        getItem(position).contentCard.id.hashCode().toLong()

    /**
     * This when has no else branch, so a new ContentCard subtype needs its own branch here before
     * the code compiles.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).contentCard) {
            is ContentCard.NewsCard -> newsCardViewType
            is ContentCard.ExclusiveOfferCountCard -> exclusiveOfferViewType
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is NewsCardViewHolder -> {
                val card = item.contentCard as ContentCard.NewsCard
                holder.onBind(card, item.index, item.of, onContentCardDismissed, onContentCardActioned)
            }
            is ExclusiveOfferCountCardViewHolder -> {
                val card = getItem(position).contentCard as ContentCard.ExclusiveOfferCountCard
                holder.onBind(card, item.index, item.of, onContentCardActioned)
            }
            else -> {
                // A holder of any other class stops binding with an exception.
                throw RuntimeException("Unsupported ViewType")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            newsCardViewType -> {
                NewsCardViewHolder.from(parent)
            }
            exclusiveOfferViewType -> {
                ExclusiveOfferCountCardViewHolder.from(parent)
            }
            else -> {
                throw RuntimeException("Unsupported ViewType")
            }
        }
}
