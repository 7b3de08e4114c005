/*
 * Binds an exclusive-offer count card that was created through from(), which inflates the layout
 * against the parent without attaching it. Every bind resets the click listener, so tapping the
 * whole card reports the current item. It also picks plural strings by the offer count and writes
 * a position label that starts from one.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.databinding.HolderContentCardExclusiveOffersBinding
import com.norledex.ebanking.models.accounts.ContentCard

internal class ExclusiveOfferCountCardViewHolder(
    val binding: HolderContentCardExclusiveOffersBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        item: ContentCard.ExclusiveOfferCountCard,
        itemIndex: Int,
        itemCount: Int,
        onContentCardActioned: (contentCard: ContentCard) -> Unit
    ) {
        binding.root.setOnClickListener { onContentCardActioned(item) }
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        binding.description.text = binding.root.context.resources.getQuantityString(R.plurals.homeCards_ExclusiveOffer_description, item.count, item.count)
        binding.action.text = binding.root.context.resources.getQuantityString(R.plurals.homeCards_ExclusiveOffer_action, item.count)

        // itemIndex is zero-based, so the first of 3 cards (index 0) is formatted with 1 and 3.
        // The label is hidden when there is only a single card.
        binding.cardIndexCount.text =
            binding.root.context.getString(R.string.content_card_index_count, itemIndex + 1, itemCount)
        binding.cardIndexCount.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
        }

    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = HolderContentCardExclusiveOffersBinding.inflate(layoutInflater, parent, false)
            return ExclusiveOfferCountCardViewHolder(binding)
        }
    }
}
