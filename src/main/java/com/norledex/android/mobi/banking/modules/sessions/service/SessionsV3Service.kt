package com.norledex.android.mobi.banking.modules.sessions.service

import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Request
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The sessions v3 endpoint, relative to the eBanking base URL.
 */
interface SessionsV3Service {

    /**
     * Opens the banking session of an EDES authentication. The session token is answered in the
     * x-auth-token header; the device's sensor data goes in x-sensor-data when there is any.
     */
    @POST("ebm-anp/api/v3/json/sessions")
    suspend fun createSession(
        @Body request: SessionsV3Request,
        @Header("x-sensor-data") sensorData: String?,
    ): Response<SessionsV3Response>
}
