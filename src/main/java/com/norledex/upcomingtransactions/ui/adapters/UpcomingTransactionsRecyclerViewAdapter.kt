/*
 * Renders the upcoming transactions list from TransactionData rows, with views built in code. Date
 * headers are bold TextViews, and transaction rows are clickable vertical LinearLayouts of five
 * TextViews. UpcomingTransactionListener wraps the screen's callback, and the inner ItemHolder
 * reaches it through the adapter to report the tapped transaction's id. submitList replaces a copy
 * of the rows and redraws everything. The row's class picks the view type that onBindViewHolder
 * casts back to.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.tools.basic.resources.getString
import com.norledex.upcomingtransactions.ui.models.TransactionData

/** Told which transaction row was tapped (its id). */
class UpcomingTransactionListener(val onTransactionClicked: (transactionId: String) -> Unit) {
    fun onClick(transactionId: String) = onTransactionClicked(transactionId)
}

/**
 * The rows of the upcoming transactions list: date headers, and for each transaction whom it goes
 * to, where it comes from, how often, its category and amount. Tapping a transaction tells the
 * listener.
 */
class UpcomingTransactionsRecyclerViewAdapter(
    private val listener: UpcomingTransactionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown. */
    var list: List<TransactionData> = emptyList()
        private set

    fun submitList(rows: List<TransactionData>) {
        // Copying means edits to the caller's list do not show until it is submitted again;
        // notifyDataSetChanged rebinds every visible row.
        list = rows.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int =
        if (list[position] is TransactionData.TransactionDataHeader) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // 16dp converted to pixels, for example 48px at density 3.0, with half of it above and
        // below.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(TextView(context).apply {
                setPadding(padding, padding / 2, padding, padding / 2)
                setTypeface(typeface, Typeface.BOLD)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                // The click listener itself is set in bind, once the item's id is known.
                isClickable = true
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            ItemHolder(row)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = list[position]) {
            is TransactionData.TransactionDataHeader -> (holder as HeaderHolder).text.text = row.date
            is TransactionData.TransactionDataItem -> (holder as ItemHolder).bind(row)
        }
    }

    private class HeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * inner, unlike HeaderHolder, so bind can reach the adapter's listener.
     */
    private inner class ItemHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /**
         * Stacked top to bottom in declaration order: header, subtitle, event info, category,
         * amount.
         */
        private val header = TextView(row.context).also { row.addView(it) }
        private val subtitle = TextView(row.context).also { row.addView(it) }
        private val eventInfo = TextView(row.context).also { row.addView(it) }
        private val category = TextView(row.context).also { row.addView(it) }
        private val amount = TextView(row.context).also { row.addView(it) }

        fun bind(item: TransactionData.TransactionDataItem) {
            val context = row.context
            header.text = context.getString(item.header)
            // Header, subtitle and amount get separate content descriptions, so screen readers
            // read those instead of the shown text.
            header.contentDescription = context.getString(item.headerContentDescription)
            subtitle.text = context.getString(item.subtitle)
            subtitle.contentDescription = context.getString(item.subtitleContentDescription)
            eventInfo.text = context.getString(item.eventInfo)
            category.text = context.getString(item.category)
            amount.text = item.amount
            amount.contentDescription = item.amountDescription
            // Reset on every bind so a reused row reports the item now shown; a null id makes the
            // tap do nothing.
            row.setOnClickListener { item.id?.let(listener::onClick) }
        }
    }

    /**
     * The values 0 and 1 must match what getItemViewType returns and what onCreateViewHolder
     * checks.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
