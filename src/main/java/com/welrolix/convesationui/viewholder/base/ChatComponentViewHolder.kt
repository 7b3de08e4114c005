package com.welrolix.convesationui.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the conversation's list: an element's view or one of the list's own rows (a date
 * header, the waiting progress).
 */
abstract class ChatComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Drops what the row shows before it is reused. */
    open fun clear() {}
}
