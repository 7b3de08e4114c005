package com.norledex.myprofile.data.datasources

import com.norledex.services.caching.MemoryCache

/**
 * The occupation lists of the shared profile feature, kept in memory until the "occupation" cache
 * group is cleared (the Koin module registers it under that name with the CacheManager).
 */
class OccupationApiCache : MemoryCache()
