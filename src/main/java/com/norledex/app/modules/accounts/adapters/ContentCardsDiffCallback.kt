package com.norledex.app.modules.accounts.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norledex.ebanking.models.accounts.IndexedContentCards

/**
 * Content cards are the same item when their card ids match; their content is the same when the
 * card, its position and the total count all match (the "n of m" label changes with them).
 */
internal class ContentCardsDiffCallback : DiffUtil.ItemCallback<IndexedContentCards>() {

    override fun areItemsTheSame(oldItem: IndexedContentCards, newItem: IndexedContentCards): Boolean =
        oldItem.contentCard.id == newItem.contentCard.id

    override fun areContentsTheSame(oldItem: IndexedContentCards, newItem: IndexedContentCards): Boolean =
        oldItem == newItem
}
