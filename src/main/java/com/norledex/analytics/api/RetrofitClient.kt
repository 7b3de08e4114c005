package com.norledex.analytics.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The Retrofit client of Adobe's data collection endpoint, made on first use. */
object RetrofitClient {

    val retrofit: Retrofit by lazy {
        // Retrofit's baseUrl rejects a URL whose path does not end in "/". Moshi handles JSON
        // bodies; XdmMeta uses its generated adapter, the other models reflection.
        Retrofit.Builder()
            .baseUrl("https://dcs.adobedc.net/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }
}
