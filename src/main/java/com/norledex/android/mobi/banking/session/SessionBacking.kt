package com.norledex.android.mobi.banking.session

import java.util.Collections

/**
 * Values kept for the signed-in session by the repositories (accounts, session links, deep link
 * content). Every instance shares the one store, which is emptied when the session ends.
 */
class SessionBacking {

    val sessionData: MutableMap<String, Any?>
        get() = store

    fun clear() {
        store.clear()
    }

    companion object {
        private val store: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

        /**
         * Empties the shared store; called when the session ends.
         */
        @JvmStatic
        fun clearSessionData() {
            store.clear()
        }
    }
}
