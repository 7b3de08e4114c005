/*
 * Keeps arbitrary values by string key in a single insertion-ordered map, logging each store.
 */
package com.welrolix.convesationui.structure.handlers

import android.util.Log

import java.util.LinkedHashMap

class StateStorage {

    private val storage = LinkedHashMap<String, Any>()

    fun add(key: String, value: Any) {
        Log.v("storage", "storing $key, $value")
        storage[key] = value
    }

    /**
     * A stored value is cast to T unchecked. A missing key with a non-null default stores that
     * default, so later reads find it. With no default, it returns null and stores nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, defaultValue: T? = null) : T? = storage[key]?.let { it as T } ?: defaultValue?.let {
        storage[key] = it
        defaultValue
    }

    fun remove(key: String) {
        storage.remove(key)
    }

    fun clear() {
        storage.clear()
    }
}
