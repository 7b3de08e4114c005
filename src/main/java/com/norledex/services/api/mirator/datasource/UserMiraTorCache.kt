package com.norledex.services.api.mirator.datasource

import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.caching.MemoryCache

/** The client's tier data and the tiers program, kept until the "userMiraTor" group is cleared. */
class UserMiraTorCache : MemoryCache() {
    var userMiraTorData: UserMiraTorData?
        get() = get(KEY_USER)
        set(value) = put(KEY_USER, value)

    var tierInfoData: TierInfoData?
        get() = get(KEY_TIER_INFO)
        set(value) = put(KEY_TIER_INFO, value)

    private companion object {
        const val KEY_USER = "user"
        const val KEY_TIER_INFO = "tierInfo"
    }
}
