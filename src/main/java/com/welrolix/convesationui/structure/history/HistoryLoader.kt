/*
 * The default fetch calls back at once with 0, the given limit and an empty list.
 */
package com.welrolix.convesationui.structure.history

interface HistoryLoader {

    fun onFetch(offset: Int, limit: Int = -1, callback: HistoryCallback?) {
        callback?.onReady(0, limit, emptyList())
    }
}
