package com.norledex.services.api.mirator.api

import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

/** The account tiers (MiraTor) service. */
interface MiraTorApiService {
    /** The client's tiers; answered from the cache unless [refresh]. */
    fun getUserMiraTorData(refresh: Boolean = false): Flow<NetworkResultState<UserMiraTorData>>

    /** The tiers program for the request. */
    fun getTierInfo(request: TierInfoRequestData? = null): Flow<NetworkResultState<TierInfoData>>
}
