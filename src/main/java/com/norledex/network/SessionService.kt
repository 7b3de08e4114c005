package com.norledex.network

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

/**
 * The session endpoints of the signed-on user, relative to the eBanking base URL.
 */
interface SessionService {

    /**
     * Ends the session on the server (sign off).
     */
    @DELETE("ebm-anp/api/v1/json/sessions")
    suspend fun deleteSession(): Response<Unit>

    /**
     * Keeps the session alive; any 2xx answer means it still is.
     */
    @GET("ebm-anp/api/v1/json/sessions/heartbeat")
    suspend fun sendHeartbeat(): Response<Unit>
}
