package com.norledex.android.mobi.banking.base.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The content documents the eBanking server publishes for the app (JSON and HTML), by brand and
 * file name, relative to the eBanking base URL.
 */
interface RemoteContentService {

    @GET("api/v1/json/content/resources/{brand}/{fileName}")
    suspend fun getResource(
        @Path("brand") brand: String,
        @Path("fileName") fileName: String
    ): Response<String>
}
