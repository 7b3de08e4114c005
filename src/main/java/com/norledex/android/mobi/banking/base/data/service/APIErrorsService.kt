package com.norledex.android.mobi.banking.base.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The catalogue of error messages of the services: error code to message, for a brand and a
 * language ("en" or "fr").
 */
interface APIErrorsService {

    @GET("api/v1/json/content/apiErrors")
    suspend fun getApiErrors(
        @Query("brand") brand: String,
        @Query("language") language: String
    ): Response<String>
}
