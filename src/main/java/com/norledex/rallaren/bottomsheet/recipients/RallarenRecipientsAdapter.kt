package com.norledex.rallaren.bottomsheet.recipients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.TextView
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.rallaren.R

/**
 * Rows of the recipients list: the client's e-Transfer contacts ([EmtRecipient]) or the device's
 * contacts ([Contact]), filtered by the search text. An e-Transfer contact's row carries an edit
 * button whose tag (key R.string.recipient) holds the recipient; its click goes to
 * [editClickListener].
 */
class RallarenRecipientsAdapter(
    private val context: Context,
    private val editClickListener: View.OnClickListener?
) : BaseAdapter(), Filterable {

    /** Told after each search whether the filtered list came out empty. */
    interface UpdateFilteredContactListTitleListener {
        fun updateFilteredContactListTitle(isListEmpty: Boolean)
    }

    var updateFilteredContactListTitleListener: UpdateFilteredContactListTitleListener? = null

    private var allItems: List<Any> = emptyList()
    private var shownItems: List<Any> = emptyList()
    private var query: CharSequence? = null

    /** Replaces the rows; the current search text is applied to the new rows. */
    fun setItems(items: List<Any>?) {
        allItems = items.orEmpty()
        shownItems = allItems.filter { matches(it, query) }
        notifyDataSetChanged()
    }

    /** The position of the recipient (matched by id, else by display name) among the rows shown; -1 when not shown. */
    fun findRecipientPosition(recipient: EmtRecipient): Int = shownItems.indexOfFirst {
        it is EmtRecipient && (if (recipient.id != null) it.id == recipient.id else it.displayName == recipient.displayName)
    }

    override fun getCount(): Int = shownItems.size

    override fun getItem(position: Int): Any = shownItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.layout_rallaren_recipient_row, parent, false)
        val name = view.findViewById<TextView>(R.id.recipient_name)
        val detail = view.findViewById<TextView>(R.id.recipient_detail)
        val edit = view.findViewById<ImageButton>(R.id.recipient_edit)
        when (val item = getItem(position)) {
            is EmtRecipient -> {
                name.text = item.displayName
                detail.text = item.contactMethodValue
                view.contentDescription = item.contentDescription
                edit.visibility = if (editClickListener != null) View.VISIBLE else View.GONE
                edit.setTag(R.string.recipient, item)
                edit.contentDescription = context.getString(R.string.rallaren_contact_list_edit_recipient, item.displayName ?: "")
                edit.setOnClickListener(editClickListener)
            }
            is Contact -> {
                name.text = item.name
                detail.text = item.emailAddressSet?.firstOrNull() ?: item.phoneNumberSet?.firstOrNull()
                view.contentDescription = listOfNotNull(item.name, detail.text?.toString()).joinToString(" ")
                edit.visibility = View.GONE
                edit.setTag(R.string.recipient, null)
                edit.setOnClickListener(null)
            }
        }
        detail.visibility = if (detail.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val items = allItems.filter { matches(it, constraint) }
            return FilterResults().apply {
                values = items
                count = items.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            query = constraint
            shownItems = (results?.values as? List<Any>) ?: allItems.filter { matches(it, constraint) }
            notifyDataSetChanged()
            updateFilteredContactListTitleListener?.updateFilteredContactListTitle(shownItems.isEmpty())
        }
    }

    /** A row matches when its name, email address or phone number contains the text, ignoring case. */
    private fun matches(item: Any, constraint: CharSequence?): Boolean {
        val text = constraint?.toString()?.trim()
        if (text.isNullOrEmpty()) return true
        val fields = when (item) {
            is EmtRecipient -> listOf(item.displayName, item.emailAddress, item.phoneNumber)
            is Contact -> listOf(item.name) + item.emailAddressSet.orEmpty() + item.phoneNumberSet.orEmpty()
            else -> emptyList()
        }
        return fields.any { it?.contains(text, ignoreCase = true) == true }
    }
}
