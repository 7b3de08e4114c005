package com.norledex.myprofile.data.datasources

import com.norledex.services.caching.MemoryCache

/**
 * The profile data of the shared profile feature, kept in memory until the "profile" cache group
 * is cleared (the Koin module registers it under that name with the CacheManager).
 */
class MyProfileApiCache : MemoryCache()
