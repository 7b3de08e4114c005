package com.norledex.services.caching

/**
 * An in-memory key/value cache for API responses, the base of the API caches. Entries live
 * until [clear] (through the [CacheManager]) or [remove].
 */
open class MemoryCache : ClearableCache {
    private val entries = LinkedHashMap<String, Any?>()

    @Synchronized
    fun contains(key: String): Boolean = entries.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String): T? = entries[key] as T?

    @Synchronized
    fun put(key: String, value: Any?) {
        entries[key] = value
    }

    @Synchronized
    fun remove(key: String) {
        entries.remove(key)
    }

    @Synchronized
    override fun clear() {
        entries.clear()
    }
}
