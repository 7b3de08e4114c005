/*
 * Renders failed and cancelled e-Transfers as a flat list whose rows are built in code rather than
 * from layouts. A header row is one bold TextView showing a date, and an item row is a vertical
 * LinearLayout of six TextViews. The row's class decides the view type, and onBindViewHolder casts
 * the holder to match it. submitList swaps in a copy of the rows and redraws every row, so there
 * is no diffing or change animation.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

/**
 * The rows of the failed and cancelled e-Transfers list: date headers (view type 0), and for each
 * e-Transfer its title, amount, the reason it did not go and, when shown, the transfers of its
 * schedule that went with it.
 */
class FailedCancelledTransactionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown. */
    var list: List<FailedTransactionData> = emptyList()
        private set

    fun submitList(rows: List<FailedTransactionData>) {
        // The copy keeps later changes to the caller's list from reaching the adapter before the
        // next submitList.
        list = rows.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int =
        if (list[position] is FailedTransactionData.DataHeader) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // 16dp in pixels: at density 2.0, rows get 32px side padding and 16px top and bottom.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(TextView(context).apply {
                setPadding(padding, padding / 2, padding, padding / 2)
                // Passing the current typeface keeps its family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            ItemHolder(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = list[position]) {
            is FailedTransactionData.DataHeader -> (holder as HeaderHolder).text.text = row.date
            is FailedTransactionData.DataItem -> (holder as ItemHolder).bind(row)
        }
    }

    private class HeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private class ItemHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /**
         * Added in declaration order, so the row reads header, title, amount, reason, multiple
         * transactions, detailed reason from top to bottom.
         */
        private val header = TextView(row.context).also { row.addView(it) }
        private val title = TextView(row.context).also { row.addView(it) }
        private val amount = TextView(row.context).also { row.addView(it) }
        private val reason = TextView(row.context).also { row.addView(it) }
        private val multiple = TextView(row.context).also { row.addView(it) }
        private val detailedReason = TextView(row.context).also { row.addView(it) }

        fun bind(item: FailedTransactionData.DataItem) {
            val context = row.context
            header.text = item.headerTitle.getString(context)
            title.text = item.title.getString(context)
            amount.text = item.amount
            reason.text = item.failureReason.getString(context)
            // Visibility is set on every bind because holders are reused; a recycled row would
            // otherwise keep the previous item's state.
            multiple.isVisible = item.showMultipleTransactions
            multiple.text = item.multipleTransactionsText.getString(context)
            // An empty detailed reason hides its view rather than leaving a blank line.
            detailedReason.isVisible = item.detailedReason.isNotEmpty()
            detailedReason.text = item.detailedReason
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
