package com.welrolix.convesationui.viewholder

import android.view.View
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController

/**
 * The conversation's date header: the day of the messages under it, as the element's content or,
 * when it has none, as the chat's date format writes the element's time.
 */
class DatestampHeaderViewHolder(view: View, controller: UIElementController) : ChatElementViewHolder(view, controller) {

    private val textView: TextView? = view.findViewById<TextView>(R.id.header_text) ?: (view as? TextView)

    /** The label the header shows. */
    val text: CharSequence? get() = textView?.text

    override fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int) {
        val content = element.content
        textView?.text = if (!content.isNullOrBlank()) content
            else controller.datestampFormatFactory.formatDate(element.timestamp())
    }

    override fun clear() {
        textView?.text = ""
    }
}
