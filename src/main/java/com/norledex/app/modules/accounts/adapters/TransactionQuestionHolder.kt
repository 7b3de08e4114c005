package com.norledex.app.modules.accounts.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.accounts.holders.models.LinkItems
import ui.clicklisteners.MultiActionClickListener

/**
 * A row of the questions about a transaction: shows the question's link text, and a tap hands the
 * link's page (in the user's language) to [itemClickListener].
 */
class TransactionQuestionHolder(
    itemView: View,
    val itemClickListener: ItemClickListener,
) : RecyclerView.ViewHolder(itemView) {

    /** Receives the tapped row's view and the page its link opens. */
    fun interface ItemClickListener {
        fun onViewHolderItemClicked(view: View, linkUrl: String)
    }

    fun bind(item: LinkItems) {
        (itemView as? TextView)?.text = item.linkText.getLocalizedValue()
        itemView.setOnClickListener(MultiActionClickListener(21, this, item))
    }
}
