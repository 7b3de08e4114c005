package com.norledex.android.mobi.banking.universaldeeplink

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The table of universal links of a brand, by the path (and fragment) of the web address,
 * relative to the eBanking base URL.
 */
interface UniversalDeeplinkService {

    @GET("api/v1/json/content/universalDeeplinks")
    suspend fun getUniversalDeeplinks(@Query("brand") brand: String): Response<Map<String, UniversalDeeplink>>
}
