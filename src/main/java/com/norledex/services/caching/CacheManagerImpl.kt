package com.norledex.services.caching

/**
 * The cache manager. [groups] are the groups known up front (each starts empty); registering
 * into any other group adds it.
 */
class CacheManagerImpl(groups: Collection<String> = emptyList()) : CacheManager {
    private val caches = LinkedHashMap<String, MutableList<ClearableCache>>()

    init {
        groups.forEach { caches[it] = mutableListOf() }
    }

    @Synchronized
    override fun register(cache: ClearableCache, group: String) {
        val list = caches.getOrPut(group) { mutableListOf() }
        if (list.none { it === cache }) list.add(cache)
    }

    @Synchronized
    override fun clear(group: String) {
        caches[group]?.forEach { it.clear() }
    }

    @Synchronized
    override fun clearAll() {
        caches.values.forEach { list -> list.forEach { it.clear() } }
    }

    override val registeredGroups: Set<String>
        @Synchronized get() = caches.filterValues { it.isNotEmpty() }.keys.toSet()
}
