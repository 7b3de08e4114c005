package com.norledex.android.mobi.banking.service.clients

import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The base client of the eBanking services: the HTTP cache, every call with the eBanking headers
 * and the session cookies, and error answers read into one problems form. In debug mode each call
 * is logged. The hosts are whatever base URL the services are created with (ApiProfile).
 */
class EBankingHttpClientProvider(
    private val debugMode: Boolean,
    private val cache: Cache,
    private val ebankingInterceptor: EBankingInterceptor,
    private val cookieInterceptor: EBankingCookieInterceptor,
    private val problemsParsingInterceptor: ProblemsParsingInterceptor
) : HttpClientProvider() {

    override fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(problemsParsingInterceptor)
        .addNetworkInterceptor(ebankingInterceptor)
        .addNetworkInterceptor(cookieInterceptor)
        .withDefaults(debugMode)
        .build()
}
