/*
 * Filters the glossary by a search text and hands the matching items to a listener.
 * performFiltering compares letters only and ignores case. publishResults passes the result list
 * on, or an empty list when the values are not a list.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import android.widget.Filter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem

class TransactionGlossaryListFilter(
    private val listener: Listener,
    val transactionGlossary: List<TransactionGlossaryItem>
) : Filter() {

    interface Listener {
        fun onFilterCompleted(filteredResult: List<TransactionGlossaryItem>)
    }

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        // For a constraint shorter than two characters, the whole glossary is returned unfiltered.
        if (constraint.length >= 2) {
            val founded: MutableList<TransactionGlossaryItem> = ArrayList()
            for (transaction in transactionGlossary) {
                // Removes everything except ASCII letters, so "a-1" becomes "a" and matches any
                // term that contains an a.
                val preparedConstraint: String = constraint.toString().replace("[^a-zA-Z]".toRegex(), "")
                val preparedValue: String = transaction.term.getLocalizedValue()!!.replace("[^a-zA-Z]".toRegex(), "")
                // A constraint with no letters, such as "12", matches nothing and gives an empty
                // result instead of the full list.
                if (preparedConstraint.isNotEmpty() &&
                    preparedValue.isNotEmpty() &&
                    preparedValue.contains(preparedConstraint, true)
                ) {
                    founded.add(transaction)
                }
            }

            filterResults.count = founded.size
            filterResults.values = founded
        } else {
            filterResults.count = transactionGlossary.size
            filterResults.values = transactionGlossary
        }

        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        (results.values as? List<TransactionGlossaryItem> ?: listOf()).let {
            listener.onFilterCompleted(it)
        }
    }
}
