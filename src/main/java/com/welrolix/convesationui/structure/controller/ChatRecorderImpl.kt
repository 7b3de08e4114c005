/*
 * Records chat elements into an optional ElementStorage while an active flag is set, and reads
 * them back sorted by timestamp. start and stop toggle the flag. onReceive, onRemove and onUpdate
 * write only while it is on, but fetch and onFetch read in either state. With no storage assigned,
 * writes and clears do nothing.
 */
package com.welrolix.convesationui.structure.controller

import android.util.Log
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.history.HistoryCallback
import com.welrolix.sdkcore.model.StatementScope

internal class ChatRecorderImpl : ChatRecorder {

    /**
     * Stays null until assigned from outside, and fetch then never calls its callback.
     */
    var elementStorage: ElementStorage<String, StorableChatElement>? = null

    var active: Boolean = false

    /**
     * scope is not used; only the flag changes.
     */
    override fun start(scope : StatementScope) {
        Log.d("ChatRecorder", "ChatRecorderImpl: start()")
        active = true
    }

    override fun stop() {
        Log.d("ChatRecorder", "ChatRecorderImpl: stop()")
        active = false
    }

    override fun release() {
        Log.d("ChatRecorder", "ChatRecorderImpl: release()")
        // Stopping first turns off writes, so later events no longer refill the storage emptied by
        // clear.
        stop()
        clear()
    }

    override fun clear(){
        Log.d("ChatRecorder", "ChatRecorderImpl: clear()")
        elementStorage?.clear()
    }

    override fun onReceive(item: StorableChatElement) {
        Log.d("ChatRecorder", "ChatRecorderImpl: onReceive: active = $active")
        if(!active) return
        elementStorage?.store(item.id, item)
    }

    override fun onRemove(id: String) {
        Log.d("ChatRecorder", "ChatRecorderImpl: onRemove: active = $active")
        if(!active) return
        elementStorage?.remove(id)
    }

    override fun onUpdate(id: String, item: StorableChatElement) {
        Log.d("ChatRecorder", "ChatRecorderImpl: onUpdate: active = $active")
        if (!active) return
        elementStorage?.update(id, item)
    }


    override fun <PARSER> fetch(parser: StorableElementParser<PARSER>, callback: (PARSER) -> Unit) {
        Log.d("ChatRecorder", "ChatRecorderImpl: fetch()")
        elementStorage?.getRange()?.sortedBy { it.timestamp }?.let { callback(parser.parse(it)) }
    }

    override fun onFetch(from: Int, to: Int, callback: HistoryCallback?) {
        Log.e("ChatRecorder", "ChatRecorderImpl: onFetch() - Why am i getting this")
        val range = elementStorage?.getRange().run {

            // to only picks the order: -1 gives newest first, and any other value gives oldest
            // first. For example, timestamps 3, 1, 2 with to = -1 sort to 3, 2, 1.
            val sorted = if (to == -1) this?.sortedByDescending { it.timestamp } else this?.sortedBy { it.timestamp }

            // Sorted elements from index from to the end are returned: 5 elements with from 1 give
            // indices 1 to 4. from must not exceed size.
            sorted?.subList(from, sorted.size)
        } ?: listOf()

        // Invoked even with no storage, and then it receives an empty list.
        callback?.onReady(from, to, range)

    }
}
