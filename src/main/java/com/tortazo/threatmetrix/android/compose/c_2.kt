/*
 * Implements a no-argument function that returns an object chosen by the integer a. The choices
 * are Compose mutable state holders, empty LinkedHashMaps, an EventLoggerState, a
 * ChatBotSessionStore, a c instance, or Unit.
 */
package com.tortazo.threatmetrix.android.compose

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore
import com.norledex.android.mobi.banking.session.SessionBacking
import logging.EventLoggerState

// Shared factory whose result is picked by the index passed in at construction.
class c_2(@JvmField val a: Int) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it. Every non-Unit branch builds a new object
     * on each call rather than caching one.
     */
    override operator fun invoke(): Any {
        return when (a) {
            0 -> c()
            // Index 1 boxes the Int in a generic state, while index 4 uses mutableIntStateOf for a
            // primitive int state.
            1 -> mutableStateOf(0)
            2 -> Unit
            3 -> Unit
            4 -> mutableIntStateOf(0)
            5 -> mutableStateOf(false)
            6 -> Unit
            7 -> mutableStateOf(true)
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> EventLoggerState()
            // Indexes 20 through 24 each return a separate, empty insertion-ordered map.
            20 -> LinkedHashMap<Any?, Any?>()
            21 -> LinkedHashMap<Any?, Any?>()
            22 -> LinkedHashMap<Any?, Any?>()
            23 -> LinkedHashMap<Any?, Any?>()
            24 -> LinkedHashMap<Any?, Any?>()
            // Each call passes a newly built SessionBacking into the store.
            25 -> ChatBotSessionStore(SessionBacking())
            26 -> Unit
            27 -> Unit
            // Index 28, and through else any unlisted index such as a negative one, returns Unit
            // instead of failing.
            28 -> Unit
            else -> Unit
        }
    }
}
