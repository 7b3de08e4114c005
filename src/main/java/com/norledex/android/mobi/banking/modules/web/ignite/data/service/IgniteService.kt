package com.norledex.android.mobi.banking.modules.web.ignite.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The insights endpoints the money-management (Ignite) web screen uses, relative to the eBanking
 * base URL.
 */
interface IgniteService {

    /** The app screens the insights pages may open, by the link name the pages use. */
    @GET("ebm-anp/api/v1/json/insights/deeplinks")
    suspend fun fetchInsightsDeeplinks(): Response<Map<String, String>>

    /** Records that the client used the registered external insights site (MX). */
    @POST("ebm-anp/api/v1/json/insights/mxUsage")
    suspend fun captureMxUsage(): Response<Unit>
}
