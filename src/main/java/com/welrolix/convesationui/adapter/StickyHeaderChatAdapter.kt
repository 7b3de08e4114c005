/*
 * Keeps a chat list interleaved with day headers: DatestampHeader items (element type 0) are
 * inserted wherever two neighbouring elements fall on different days, and same-day duplicates are
 * dropped. addElements does the core work. It lets the base adapter insert the elements, scans the
 * touched range with scanForHeaders, then reconciles the result with existing headers found by
 * getHeaderPositionForItem. addOlderItems, addNewerItems and removeElement route through it and
 * send change notifications, while addElement handles a single appended element itself. Binding
 * writes each header's shown label back into its content.
 */
package com.welrolix.convesationui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.DatestampHeader
import com.welrolix.convesationui.structure.elements.findIndexedElement
import com.welrolix.convesationui.viewholder.DatestampHeaderViewHolder
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.AdapterAccess
import com.welrolix.sdkcore.utils.formatDate
import com.welrolix.sdkcore.utils.isSameDay

/**
 * Every index in chatElements counts header items too, so returned and stored positions include
 * them.
 */
class StickyHeaderChatAdapter(uiElementController: UIElementController):
    ChatRecyclerAdapter(uiElementController), AdapterAccess {

    /**
     * Stays -1 until setDatestampHeaderLayout is called, so it must be set before any header row
     * is created.
     */
    private var datestampHeaderLayout = -1

    // returns the number of added elements
    override fun addElements(position: Int, elements: List<ChatElement>?): Int {

        // Null or empty input changes nothing and reports zero added.
        if (elements.isNullOrEmpty())
            return 0

        var addedItems = super.addElements(position, elements)

        Log.v("datestamp", "added $addedItems elements on position $position")

        // scan for headers for any day pass between the two newly joined item lists by timestamp
        val scanOffset = if (position == 0) 0 else position - 1
        // The scan starts one before the insertion point so the old neighbour is compared with the
        // first new element. Example: 3 added at position 5 scans indices 4 to 8 exclusive; at
        // position 0 the end also reaches the element after the block.
        val scanEnd = Math.min(scanOffset + addedItems + 1, chatElements.size)

        Log.v("datestamp", "scanning for headers on $scanOffset to $scanEnd")

        // Sorted by index so headers are inserted front to back, which the offset in addHeaders
        // relies on.
        val headersEntries = scanForHeaders(scanOffset, scanEnd).toSortedMap()

        val addHeaders = execPendingHeaders@{
            var addIndex = 0
            // add each header on it's position.
            headersEntries.forEach { entry ->
                val headerIndex = entry.key + addIndex
                Log.v("datestamp", "adding header to chat on index $headerIndex")
                // Each earlier insertion shifts later keys one place right, hence the running
                // offset: keys 3 and 7 land at indices 3 and 8.
                chatElements.add(headerIndex, entry.value)
                addIndex++
            }
        }

        // No day change inside the scanned range, so only the headers on either side of the block
        // need reconciling.
        if (headersEntries.isEmpty()) {

            Log.d("history", "got ${elements.size} history items, no different day indicated. " +
                    "adding header at $position")

            // The search runs forward from just past the new block; a following header on the same
            // day as the last new element becomes redundant and is removed.
            val headerPositionAfter = getHeaderPositionForItem(position + elements.size, 1).takeIf { it != -1 }
            val headerAfter = headerPositionAfter?.run { chatElements.get(this) }

            headerAfter?.apply {
                if (timestamp().isSameDay(elements.last().timestamp())) {
                    chatElements.remove(headerAfter)
                    notifyItemRemoved(headerPositionAfter!!)
                    addedItems--
                }
            }

            // The search runs backward from the insertion point; a header goes in front of the
            // block only when there is none before it or that one is for a different day than the
            // first new element.
            val headerIndex = getHeaderPositionForItem(position, -1)
            val headerBefore = if (headerIndex != -1) chatElements[headerIndex] else null

            if (headerBefore == null || !headerBefore.timestamp().isSameDay(elements[0].timestamp())
            ) {
                // add header only for the first newly added element
                val header = addHeader(elements[0].timestamp())
                chatElements.add(position, header)
                addedItems++
            }
        } else {
            // check if header should be removed

            if (chatElements.size != elements.size) { // make sure it's not the first element added

                    // For new-to-old display the header after the block may duplicate the last
                    // scanned header; otherwise the first scanned header may duplicate the one
                    // before the block.
                    if (newToOldDisplay) {
                        // older elements added after, check if removable last header..
                        val headerEntry = headersEntries.entries.last()

                        // This runs before the pending headers are inserted, so it searches the
                        // list without them.
                        val headerPosition = getHeaderPositionForItem(headerEntry.key, 1)

                        Log.v(
                            "history", "headerEntry: last header scanned should be added on: ${headerEntry.key}," +
                                "forward header found on position = $headerPosition"
                        )

                        val headerToRemove = headerPosition.takeIf { it != -1 }?.run {
                            chatElements.get(this) }

                        // compare added header to last previous header.
                        headerToRemove?.apply {
                            if (timestamp().isSameDay(headerEntry.value.timestamp())) {
                                // remove the forward header of the same day
                                chatElements.remove(headerToRemove)
                                notifyItemRemoved(headerPosition)

                                Log.v("history", "removing header item on $headerPosition, header: ${headerToRemove.content}")
                            }
                        }

                } else {
                    val headerEntry = headersEntries.entries.first()

                        val headerPosition =
                            getHeaderPositionForItem(position - 1, -1).takeIf { it != -1 }
                        val previousHeader = headerPosition?.run { chatElements[this] }

                        // compare added header to last previous header.
                        previousHeader?.apply {
                            if (timestamp().isSameDay(headerEntry.value.timestamp())) {
                                // Dropping the entry means it is neither inserted nor counted in
                                // the returned total.
                                headersEntries.remove(headerEntry.key)
                            }
                        }
                    }
                }
            addHeaders.invoke()

            // Only headers that survived reconciliation are counted.
            addedItems += headersEntries.size
        }

        return addedItems
    }

    private fun addHeader(timestamp: Long): DatestampHeader {

        // The label comes from the controller's date format factory.
        val headerLabel = elementController.datestampFormatFactory.formatDate(timestamp)
        Log.d("datestamp", "addHeader: create header for timestamp $timestamp: $headerLabel")

        return DatestampHeader(timestamp, headerLabel)
    }

    private fun getHeaderElement(position: Int, direction: Int = -1): ChatElement? {
        // Negative results mean no header, which maps to null.
        return getHeaderPositionForItem(position, direction).takeIf { it >= 0 }?.run {
            chatElements[this]
        }
    }


    /**
     *@return Map<Int,DatestampHeader> a map of the headers to be added and their positions.
     */
    private fun scanForHeaders(start: Int, end: Int): Map<Int, DatestampHeader> {
        val headersMap = mutableMapOf<Int, DatestampHeader>()

        // check if first scanned element has header
        val firstElement = chatElements[start]

        firstElement?.let {  // add missing header to first element.
            // The search checks start itself first, so an element that is a header, or has a
            // header somewhere before it, needs none.
            if (getHeaderPositionForItem(start, -1) == -1)
                headersMap[start] = addHeader(firstElement.timestamp())
        }

        var prev: ChatElement? = null

        // Each element is compared with its predecessor in the range. Example: with start 4 and a
        // day change between indices 4 and 5, the header is keyed 5, in front of the later
        // element.
        chatElements.subList(start, end).forEachIndexed { index, chatElement ->

            prev?.apply {
                val offsetIndex = start + index

                Log.v(
                    "history", "prev time = ${timestamp().formatDate("EEE, d, MMM, hh:mm:ss a")}" +
                        " value time = ${chatElement.timestamp().formatDate("EEE, d, MMM, hh:mm:ss a")}"
                )
                val isSameDay = chatElement.timestamp().isSameDay(timestamp())

                Log.v("history", "is same day: $isSameDay")

                if (!isSameDay) {
                    Log.d("history", "creating header for index $offsetIndex")
                    headersMap[offsetIndex] = addHeader(chatElement.timestamp())
                }
            }

            prev = chatElement

        }

        return headersMap
    }

    override fun addElement(chatElement: ChatElement): Int {

        // Index of the current last element, or 0 for an empty list.
        val currentItemCount = if (chatElements.size == 0) 0 else
            chatElements.size - 1

        val newElementPosition = chatElements.size

        var toRefresh = false
        // number of inserted items: the element and, if created, its header
        var insertedCount = 1
        val headerBefore = if (chatElements.size > 0) getHeaderElement(currentItemCount) else null

        // The expression's value is unused: the also block runs only when no same-day header
        // precedes, creating a header and counting two inserted items.
        headerBefore.takeIf { it != null && it.timestamp().isSameDay(chatElement.timestamp()) }
                ?: addHeader(chatElement.timestamp()).also {
                    insertedCount = 2
                    // A new header with the same content as the previous one triggers a full
                    // refresh instead of a range insert.
                    toRefresh = headerBefore?.content.equals(it.content)
                    // Same condition as for the element, so while loading neither the header nor
                    // the element is added.
                    if (!isLoading() && canAddElement(chatElement))
                        chatElements.add(newElementPosition, it)
                }

        if (!isLoading() && canAddElement(chatElement)) {
            chatElements.add(chatElement)

            val itemCount = chatElements.size - 1

            if (toRefresh)
                notifyDataSetChanged()
            else if (insertedCount == 1)
                notifyItemInserted(itemCount)
            else
                notifyItemRangeInserted(chatElements.size - insertedCount, insertedCount)

            // The element's index, placed after its header when one was created; -1 means nothing
            // was added.
            return itemCount
        } else {
            return -1
        }
    }

    override fun addOlderItems(elements: List<ChatElement>): Int {
        // The count includes created headers, and the whole block from index 0 is reported as
        // inserted.
        lastHistoryPosition = addElements(0, elements)
        notifyItemRangeInserted(0, lastHistoryPosition)

        return lastHistoryPosition
    }

    override fun addNewerItems(elements: List<ChatElement>): Int {
        val lastPosition = chatElements.size
        // calculate position to add next items according to different items added.
        val added = addElements(lastPosition, elements)
        // Items go at the end, so the first added index is the new size minus the count. Example:
        // 10 items plus 3 elements and 1 header gives 14 - 4 = 10.
        val firstAddedIndex = chatElements.size - added

        lastHistoryPosition = firstAddedIndex + added

        notifyItemRangeInserted(firstAddedIndex, added)

        return lastHistoryPosition
    }

    override fun removeElement(id: String): ChatElement? {
        // The pair holds the element's index and the element.
        chatElements.findIndexedElement(id)?.let { pair ->

            Log.d("datestamp", "element to remove was found on ${pair.first}")

            // find header position of the removed item
            val headerPosition = getHeaderPositionForItem(pair.first).takeIf { it != -1 } ?: pair.first

            // create copy of items after removed element position
            val elementsAfter = chatElements.subList(headerPosition, chatElements.size).filter {

                // Headers are left out of the copy because addElements recreates those still
                // needed.
                it != pair.second && it.elementType() != 0
            }.toList()

            // The tail from the header onward is cleared and re-added, so headers around the gap
            // are rebuilt.
            chatElements.subList(headerPosition, chatElements.size).clear()

            addElements(chatElements.size, elementsAfter)

            // Full refresh, since the rebuild sent no per-item notifications.
            notifyDataSetChanged()

            return pair.second
        }
        // Null when no element has this id.
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatComponentViewHolder {
        return when (viewType) {
            // datestamp header view type
            0 -> DatestampHeaderViewHolder(
                inflate(datestampHeaderLayout, parent),
                elementController
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: ChatComponentViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        if (holder !is DatestampHeaderViewHolder)
            return

        // The header's content is overwritten with the text its view shows, or empty if none;
        // addElement compares header contents.
        chatElements[position].content = holder.text?.toString()?:""
    }

    override fun bindHeader(header: View, position: Int) {}

    override fun getHeaderLayoutId(position: Int): Int {
        // Every position uses the same header layout.
        return datestampHeaderLayout
    }

    override fun getHeaderPositionForItem(position: Int, direction: Int): Int {
        var headerPosition = position

        // Positions 0 through size inclusive are accepted; size is never a header, so a backward
        // search from size starts effectively at the last element.
        if (chatElements.size >= headerPosition && headerPosition >= 0) {
            val continCondition : () -> Boolean = {
                if (0 > direction) headerPosition >= 0
                else headerPosition < chatElements.size
            }
            // A negative direction walks toward 0 and any other walks toward the end. The start
            // position is checked first, so a header there returns itself.
            while (continCondition.invoke()) {
                if (isHeader(headerPosition))
                    return headerPosition
                headerPosition += direction
            }
        }

        // -1 when the start is out of range or no header lies in that direction.
        return -1
    }

    override fun isHeader(position: Int): Boolean {
        // Out-of-range positions are not headers; element type 0 marks a header.
        return  position in 0 until  chatElements.size && (chatElements[position]?.run {

            elementType() == 0
        }?:false)
    }

    fun setDatestampHeaderLayout(datestampHeaderLayout: Int): StickyHeaderChatAdapter {
        this.datestampHeaderLayout = datestampHeaderLayout
        // Returns this so the call can be chained after construction.
        return this
    }
}
