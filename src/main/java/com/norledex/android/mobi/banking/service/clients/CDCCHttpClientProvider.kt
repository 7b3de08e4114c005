package com.norledex.android.mobi.banking.service.clients

import com.norledex.android.mobi.banking.service.interceptors.CDCCInterceptor
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The base client of the client due-diligence (CDCC) services: the HTTP cache, the CDCC headers
 * and session, and error answers read into one problems form. In debug mode each call is logged.
 */
class CDCCHttpClientProvider(
    private val debugMode: Boolean,
    private val cache: Cache,
    private val cdccInterceptor: CDCCInterceptor,
    private val problemsParsingInterceptor: ProblemsParsingInterceptor
) : HttpClientProvider() {

    override fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(problemsParsingInterceptor)
        .addNetworkInterceptor(cdccInterceptor)
        .withDefaults(debugMode)
        .build()
}
