package com.welrolix.convesationui.utils

import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.history.HistoryCallback

/**
 * The stored chat history that a [HistoryMigration] rewrites: it hands out the stored elements a
 * chunk at a time, takes the elements to put in place of stored ones (by their ids), and hears
 * that the migration is done.
 */
interface ElementMigration {

    /** Fetches [amount] stored elements from [from] (-1: all that follow) into [callback]. */
    fun onFetch(from: Int, amount: Int, callback: HistoryCallback)

    /** Replaces the stored elements of the chunk fetched at [update] by id. */
    fun onReplace(update: Int, replacements: Map<String, StorableChatElement>)

    fun onDone()
}
