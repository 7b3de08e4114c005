package com.norledex.services.api.rallaren

import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement

/** The Interac e-Transfer service of the shared code: the client's e-Transfer profile. */
interface RallarenApiService {
    fun getProfile(): Flow<NetworkResultState<JsonElement>>

    /** Registers the client for e-Transfer with [profile] ([register]), or changes the profile. */
    fun saveProfile(profile: JsonElement, register: Boolean): Flow<NetworkResultState<JsonElement>>

    /** The client's e-Transfer limits and what is left of them ("api/v1/json/emt/limits"). */
    fun getDynamicLimits(): Flow<NetworkResultState<JsonElement>>
}
