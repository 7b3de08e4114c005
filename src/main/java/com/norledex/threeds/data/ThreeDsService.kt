package com.norledex.threeds.data

import com.norledex.threeds.data.models.ThreeDsAppConfig
import com.norledex.threeds.data.models.ThreeDsSignOnRequest
import com.norledex.threeds.data.models.ThreeDsTransactionStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The 3-D Secure endpoints of the eBanking service, relative to the eBanking base URL: the
 * configuration (server time), the sign-on of a request and the client's answer to it.
 */
interface ThreeDsService {

    @GET("threeds/config")
    suspend fun getAppConfig(@Header("brand") brand: String): Response<ThreeDsAppConfig>

    @POST("threeds/sessions")
    suspend fun signOn(
        @Header("brand") brand: String,
        @Header("x-tm-device-id") tmDeviceId: String,
        @Body request: ThreeDsSignOnRequest,
    ): Response<Unit>

    @PUT("threeds/transactions")
    suspend fun confirmTransaction(
        @Header("x-auth-token") authToken: String,
        @Body status: ThreeDsTransactionStatus,
    ): Response<Unit>
}
