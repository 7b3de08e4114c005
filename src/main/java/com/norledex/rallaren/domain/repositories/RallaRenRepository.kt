package com.norledex.rallaren.domain.repositories

import com.norledex.rallaren.domain.models.RallaRenDynamicLimits
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

/** The Interac e-Transfer data of the shared code. */
interface RallaRenRepository {

    /** The client's e-Transfer limits, read from the bank. */
    fun getDynamicLimits(): Flow<NetworkResultState<RallaRenDynamicLimits>>
}
