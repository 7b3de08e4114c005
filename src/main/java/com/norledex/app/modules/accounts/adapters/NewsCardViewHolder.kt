package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norledex.app.R
import com.norledex.app.databinding.HolderContentCardNewsBinding
import com.norledex.ebanking.models.accounts.ContentCard

internal class NewsCardViewHolder (val binding: HolderContentCardNewsBinding) : RecyclerView.ViewHolder(binding.root){
    fun onBind(
        item: ContentCard.NewsCard,
        itemIndex: Int,
        itemCount: Int,
        onContentCardDismissed: (contentCard: ContentCard) -> Unit,
        onContentCardActioned: (contentCard: ContentCard) -> Unit
    ) {
        // action for the action text + chevron + card itself
        binding.container.setOnClickListener { onContentCardActioned(item) }

        // Title is sometimes none available so recommended to hide the title tag
        binding.title.text = item.title
        // Both null and whitespace-only titles hide the view.
        binding.title.visibility = if (!item.title.isNullOrBlank()) View.VISIBLE else View.GONE

        binding.description.text = item.description

        // set this text but hide this tag if the linkText is null
        binding.action.text = item.linkText
        // Both null and blank link text hide the action text.
        binding.action.visibility = if (!item.linkText.isNullOrBlank()) View.VISIBLE else View.GONE

        // hide the chevron if theres no aciton text for the card
        binding.chevron.visibility = if (binding.action.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // On a recycled holder the new image load replaces the previous request for the same image
        // view.
        Glide.with(binding.root.context).load(item.imageUrl).into(binding.thumbnailImage)

        // only visible option is if theres a logDismiss
        binding.close.visibility = if (item.logDismiss != null) View.VISIBLE else View.GONE
        // The listener is always attached, but the button only shows when logDismiss is present.
        binding.close.setOnClickListener { onContentCardDismissed(item) }

        // itemIndex is zero-based, shown one-based: index 0 of 2 gives position 1 and total 2.
        binding.cardIndexCount.text =
            binding.root.context.getString(R.string.content_card_index_count, itemIndex + 1, itemCount)
        // A single card shows no position label.
        binding.cardIndexCount.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
    }

    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = HolderContentCardNewsBinding.inflate(layoutInflater, parent, false)
            return NewsCardViewHolder(binding)
        }
    }
}
