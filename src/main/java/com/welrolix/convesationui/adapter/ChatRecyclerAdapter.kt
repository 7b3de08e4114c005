package com.welrolix.convesationui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.findIndexedElement
import com.welrolix.convesationui.viewholder.DatestampHeaderViewHolder
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder

/**
 * The conversation's list: its elements, oldest first, each shown by the view holder of its type
 * (the providers of [elementController] make the views), and, while the chat waits for an answer,
 * a progress row at the end.
 *
 * History pages come in older than what the list holds and go to its top; live elements go to its
 * end. While a history page loads ([isLoading]) no live element is added.
 */
open class ChatRecyclerAdapter(protected val elementController: UIElementController) :
    RecyclerView.Adapter<ChatComponentViewHolder>() {

    protected val chatElements: MutableList<ChatElement> = ArrayList()

    /** True when the list shows the newest element first; this list shows the oldest first. */
    protected var newToOldDisplay = false

    /** The number of rows the last history page added at the top. */
    protected var lastHistoryPosition = 0

    private var loading = false

    private var waiting = false

    fun isLoading(): Boolean = loading

    /** Marks a history page as loading (true) or loaded (false). */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Shows (true) or hides (false) the waiting row at the end of the list, at [position] (the
     * row count before it is shown).
     */
    fun setLoading(waiting: Boolean, position: Int) {
        if (this.waiting == waiting) return
        this.waiting = waiting
        if (waiting) notifyItemInserted(position.coerceIn(0, chatElements.size))
        else notifyItemRemoved(chatElements.size)
    }

    /** History pages are counted from the newest element: the first page starts at 0. */
    fun getInsertionPosition(): Int = 0

    override fun getItemCount(): Int = chatElements.size + if (waiting) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= chatElements.size) PROGRESS_TYPE else chatElements[position].elementType()

    open fun canAddElement(chatElement: ChatElement): Boolean =
        chatElements.none { it === chatElement || (chatElement.eId != null && it.eId == chatElement.eId) }

    /**
     * Inserts those of [elements] that the list doesn't hold yet at [position], without telling
     * the list's view; returns how many went in.
     */
    open fun addElements(position: Int, elements: List<ChatElement>?): Int {
        if (elements.isNullOrEmpty()) return 0
        val toAdd = elements.filter { canAddElement(it) }
        chatElements.addAll(position.coerceIn(0, chatElements.size), toAdd)
        return toAdd.size
    }

    /** Adds a live element at the end; returns its position, or -1 when it was not added. */
    open fun addElement(chatElement: ChatElement): Int {
        if (isLoading() || !canAddElement(chatElement)) return -1
        chatElements.add(chatElement)
        val position = chatElements.size - 1
        notifyItemInserted(position)
        return position
    }

    /** Adds a page of history (oldest first) at the top; returns how many rows it added. */
    open fun addOlderItems(elements: List<ChatElement>): Int {
        lastHistoryPosition = addElements(0, elements)
        notifyItemRangeInserted(0, lastHistoryPosition)
        return lastHistoryPosition
    }

    /** Adds elements newer than all the list holds at its end; returns the row count after them. */
    open fun addNewerItems(elements: List<ChatElement>): Int {
        val start = chatElements.size
        val added = addElements(start, elements)
        notifyItemRangeInserted(start, added)
        lastHistoryPosition = start + added
        return lastHistoryPosition
    }

    /** A page of history: the newest page first, each further one older. */
    fun addItems(elements: List<ChatElement>) {
        if (newToOldDisplay) addNewerItems(elements) else addOlderItems(elements)
    }

    fun getElement(timestamp: Long): ChatElement? = chatElements.findIndexedElement(timestamp)?.second

    fun updateElement(id: String, element: ChatElement) {
        chatElements.findIndexedElement(id)?.let { replace(it.first, element) }
    }

    fun updateElement(timestamp: Long, element: ChatElement) {
        chatElements.findIndexedElement(timestamp)?.let { replace(it.first, element) }
    }

    private fun replace(position: Int, element: ChatElement) {
        chatElements[position] = element
        notifyItemChanged(position)
    }

    open fun removeElement(id: String): ChatElement? =
        chatElements.findIndexedElement(id)?.let { removeAt(it.first) }

    fun removeElement(timestamp: Long): ChatElement? =
        chatElements.findIndexedElement(timestamp)?.let { removeAt(it.first) }

    /** Removes the element at [position] when it is the one of [timestamp], else that element wherever it is. */
    fun removeElement(position: Int, timestamp: Long): ChatElement? =
        if (position in chatElements.indices && chatElements[position].timestamp() == timestamp) removeAt(position)
        else removeElement(timestamp)

    fun removeByPredicate(predicate: (ChatElement) -> Boolean) {
        var index = chatElements.size - 1
        while (index >= 0) {
            if (predicate(chatElements[index])) removeAt(index)
            index--
        }
    }

    private fun removeAt(position: Int): ChatElement {
        val removed = chatElements.removeAt(position)
        notifyItemRemoved(position)
        return removed
    }

    protected fun inflate(layout: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatComponentViewHolder {
        val context = parent.context
        val providers = elementController.elementUIProvider
        return when (viewType) {
            PROGRESS_TYPE -> providers.internal_getProgressViewHolder(
                providers.overrideFactory.waitingProgressInfo().inflate(context, parent))
            ChatElement.DatestampElement -> DatestampHeaderViewHolder(
                providers.overrideFactory.datestampInfo().inflate(context, parent), elementController)
            ChatElement.OutgoingElement -> BubbleRowViewHolder(
                providers.outgoingUIProvider.internal_getBubbleContentHolder(context), elementController)
            ChatElement.IncomingElement -> BubbleRowViewHolder(
                providers.incomingUIProvider.internal_getBubbleContentHolder(context), elementController)
            ChatElement.QuickOptionsElement -> providers.incomingUIProvider.quickOptionsUIProvider
                .internal_getQuickOptionsViewHolder(context, elementController)
            ChatElement.UploadElement -> BubbleRowViewHolder(
                providers.uploadUIProvider.internal_getBubbleContentHolder(context), elementController)
            // System messages, and the kinds this list has no view of its own for, read as the
            // chat's own lines.
            else -> providers.systemUIProvider.internal_getSystemViewHolder(
                providers.systemUIProvider.overrideFactory.info().inflate(context, parent), elementController)
        }
    }

    override fun onBindViewHolder(holder: ChatComponentViewHolder, position: Int) {
        if (position >= chatElements.size) return
        (holder as? ChatElementViewHolder)?.bind(chatElements[position], position, itemCount)
    }

    override fun onViewRecycled(holder: ChatComponentViewHolder) {
        holder.clear()
    }

    /** A row of one bubble (incoming, outgoing or upload), filled by its content holder. */
    private class BubbleRowViewHolder(private val content: BubbleContentHolder, controller: UIElementController) :
        ChatElementViewHolder(content.view, controller) {

        override fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int) {
            val bubble = element as? ContentChatElement
            if (bubble != null) content.bind(bubble)
            else content.contentView.setText(android.text.SpannedString(element.content ?: ""), null)
        }

        override fun clear() = content.clear()
    }

    companion object {
        /** The view type of the waiting row. */
        const val PROGRESS_TYPE = Int.MIN_VALUE
    }
}
