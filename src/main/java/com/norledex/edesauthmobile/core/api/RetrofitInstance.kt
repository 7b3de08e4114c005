/*
 * Builds a new ApiService on every call, with its own OkHttp client, Moshi and Retrofit, but
 * reuses one lazily created cookie interceptor, so cookies carry across rebuilt services until
 * clearCookies runs.
 */
package com.norledex.edesauthmobile.core.api

import com.norledex.edesauthmobile.core.utils.AuthSessionState
import com.norledex.edesauthmobile.core.utils.CookieInterceptor
import com.norledex.edesauthmobile.core.utils.HeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitInstance {

    // Shared across all clients so the session cookies survive rebuilding the service
    private val cookieInterceptor by lazy { CookieInterceptor() }

    /**
     * getSensorData is passed as a function, so the header interceptor can call it later, not only
     * once here.
     */
    fun getApiService(
        deviceType: String,
        cahBaseUrl: String,
        getSensorData: () -> String
    ): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(cookieInterceptor)
            .addInterceptor(HeaderInterceptor(deviceType, getSensorData))
            .connectTimeout(180, TimeUnit.SECONDS)
            .callTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .build()

        // KotlinJsonAdapterFactory maps Kotlin classes by reflection and honours their default
        // values and nullability.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(cahBaseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        return retrofit.create(ApiService::class.java)
    }

    fun resetHeaders() = AuthSessionState.reset()

    fun clearCookies() {
        cookieInterceptor.clearCookies()
    }
}
