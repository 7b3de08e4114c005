package com.norledex.services.api.rallaren

import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement

/** The Interac e-Transfer service of the shared code: the client's e-Transfer profile. */
interface RallarenApiService {
    fun getProfile(): Flow<NetworkResultState<JsonElement>>
}
