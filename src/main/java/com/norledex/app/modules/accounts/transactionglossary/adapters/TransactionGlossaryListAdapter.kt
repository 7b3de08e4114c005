/*
 * Turns glossary items into sorted rows, inserting a header row each time the uppercased first
 * letter of the term changes, and serves those rows to a ListView as two view types. The full
 * glossary is kept apart from the rows on show. So getFilter always searches every term, and
 * onFilterCompleted replaces only the rows. Header rows are disabled; a tap on a term row goes to
 * one of the two listeners.
 */
package com.norledex.app.modules.accounts.transactionglossary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryListFilter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import java.util.Locale

/**
 * The transaction glossary list: the terms in order, each group of terms under a header with its
 * first letter. Searching filters the terms ([getFilter]); tapping a term reports it to the
 * listeners.
 */
class TransactionGlossaryListAdapter(
    @LayoutRes private val sectionHeaderLayout: Int,
    @LayoutRes private val cellLayout: Int
) : BaseAdapter(), Filterable, AdapterView.OnItemClickListener, TransactionGlossaryListFilter.Listener {

    /** The whole glossary, as read. */
    var transactionGlossary: List<TransactionGlossaryItem> = emptyList()
        /**
         * Only setTransactionGlossary writes it; a search result changes rows and leaves this as
         * it was.
         */
        private set

    /** Fast scrolling helps only on a long list. */
    val isFastScrollEnabled: Boolean
        get() = rows.size > FAST_SCROLL_MINIMUM

    /**
     * Header and term rows mixed; list positions index this, so getCount, getItemViewType, getView
     * and onItemClick all read it.
     */
    private var rows: List<Row> = emptyList()
    private var clickListener: TransactionGlossaryListPresenter.SelectTransactionGlossaryTermListener? = null
    private var itemListener: ((TransactionGlossaryItem) -> Unit)? = null

    private sealed class Row {
        class Header(val letter: String) : Row()
        class Term(val item: TransactionGlossaryItem) : Row()
    }

    fun setTransactionGlossaryClickListener(listener: TransactionGlossaryListPresenter.SelectTransactionGlossaryTermListener) {
        clickListener = listener
    }

    fun setListener(listener: (TransactionGlossaryItem) -> Unit) {
        itemListener = listener
    }

    /** Keeps the whole glossary and shows all of it. */
    fun setTransactionGlossary(glossary: List<TransactionGlossaryItem>) {
        transactionGlossary = glossary
        setTransactionGlossaryList(glossary)
    }

    /** Shows these terms (the glossary or a search result). */
    fun setTransactionGlossaryList(list: List<TransactionGlossaryItem>) {
        val built = ArrayList<Row>()
        var letter: String? = null
        // Headers compare only with the previous letter, so there is one header per run of equal
        // first letters in the sorted order. For example, "ATM fee", "Accrued interest", "Bill
        // payment" give header A, two terms, header B, one term. A blank or missing term has first
        // letter "" and gets an empty header.
        list.sorted().forEach { item ->
            val first = termOf(item).trim().take(1).uppercase(Locale.getDefault())
            if (first != letter) {
                letter = first
                built += Row.Header(first)
            }
            built += Row.Term(item)
        }
        rows = built
        notifyDataSetChanged()
    }

    /** The list position of the term; -1 when it isn't shown. */
    fun findItemPosition(item: TransactionGlossaryItem): Int =
        rows.indexOfFirst { it is Row.Term && it.item == item }

    /**
     * Called with the search result; only the rows shown change.
     */
    override fun onFilterCompleted(filteredResult: List<TransactionGlossaryItem>) =
        setTransactionGlossaryList(filteredResult)

    /**
     * A new filter on each call, built over the full glossary, so narrowing a search again starts
     * from every term.
     */
    override fun getFilter(): Filter = TransactionGlossaryListFilter(this, transactionGlossary)

    override fun getCount(): Int = rows.size

    /**
     * Null for a header row.
     */
    override fun getItem(position: Int): Any? = (rows[position] as? Row.Term)?.item

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 2

    /**
     * These values must stay below the 2 returned by getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Header) HEADER else TERM

    override fun isEnabled(position: Int): Boolean = rows[position] is Row.Term

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = rows[position]
        val layout = if (row is Row.Header) sectionHeaderLayout else cellLayout
        // A recycled view is reused as it is; ListView passes back only views of the same view
        // type, so header and cell layouts don't get mixed.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        (view as? TextView ?: view.findViewById(android.R.id.text1))?.text = when (row) {
            is Row.Header -> row.letter
            is Row.Term -> termOf(row.item)
        }
        return view
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Header rows and positions past the end are ignored.
        val item = (rows.getOrNull(position) as? Row.Term)?.item ?: return
        // One report a tap: the list's listener when set, else the click listener.
        itemListener?.invoke(item) ?: clickListener?.onTransactionGlossaryTermSelected(item)
    }

    private fun termOf(item: TransactionGlossaryItem): String = item.term?.localizedValue.orEmpty()

    private companion object {
        const val HEADER = 0
        const val TERM = 1
        // Counted in rows, headers included: 31 rows turn fast scrolling on, 30 leave it off.
        const val FAST_SCROLL_MINIMUM = 30
    }
}
