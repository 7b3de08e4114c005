package com.welrolix.convesationui.viewholder.base

import android.text.Spanned
import android.text.SpannedString
import android.view.View
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.viewholder.controllers.UIElementController

/**
 * A row that shows one chat element. A holder is made around its view; a null view is refused,
 * as a list row always has one.
 */
abstract class ChatElementViewHolder(view: View?, @JvmField protected val controller: UIElementController) :
    ChatComponentViewHolder(requireNotNull(view) { "a chat element's view holder needs a view" }) {

    /**
     * Shows [element], the row at [layoutPosition] of [itemsCount] rows.
     */
    abstract fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int)

    /** What an element shows when its content can't be read. */
    protected fun getInvalidResponseReplacement(): Spanned =
        SpannedString(itemView.context.getString(R.string.invalid_response_replacement))
}
