package com.norledex.services.caching

/** A cache that can be emptied, so the [CacheManager] can clear it with its group. */
interface ClearableCache {
    fun clear()
}

/**
 * Holds the app's caches by group ("application", "user", "account", "transaction", ...), so a
 * sign-off or a change of account can clear exactly the caches it invalidates.
 */
interface CacheManager {
    /** Adds [cache] to [group]; the same cache may be registered in several groups. */
    fun register(cache: ClearableCache, group: String)

    /** Clears every cache of [group]; an unknown group clears nothing. */
    fun clear(group: String)

    /** Clears every registered cache. */
    fun clearAll()

    /** The groups that have caches registered. */
    val registeredGroups: Set<String>
}
