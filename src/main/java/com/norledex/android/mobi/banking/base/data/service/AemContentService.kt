package com.norledex.android.mobi.banking.base.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The content documents of the AEM content server, by brand and file name, relative to the AEM
 * base URL.
 */
interface AemContentService {

    @GET("{brand}/mobile/{fileName}")
    suspend fun getResource(
        @Path("brand") brand: String,
        @Path("fileName") fileName: String
    ): Response<String>
}
