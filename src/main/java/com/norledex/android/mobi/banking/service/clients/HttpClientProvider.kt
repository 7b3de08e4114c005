package com.norledex.android.mobi.banking.service.clients

import okhttp3.OkHttpClient

/**
 * Holds the base HTTP client of one family of services; [com.norledex.android.mobi.banking.service.factories.ServiceClientFactory]
 * derives each service's client from it (same connection pool, cache and interceptors, plus the
 * service's own).
 */
abstract class HttpClientProvider {

    /** Built on first use and shared afterwards. */
    val client: OkHttpClient by lazy { createClient() }

    protected abstract fun createClient(): OkHttpClient

    protected fun OkHttpClient.Builder.withDefaults(debugMode: Boolean): OkHttpClient.Builder {
        connectTimeout(CONNECT_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
        readTimeout(READ_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
        writeTimeout(READ_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
        if (debugMode) {
            addNetworkInterceptor { chain ->
                val request = chain.request()
                val started = System.nanoTime()
                val response = chain.proceed(request)
                android.util.Log.d(
                    LOG_TAG,
                    "${request.method} ${request.url} -> ${response.code} in " +
                        "${(System.nanoTime() - started) / 1_000_000} ms"
                )
                response
            }
        }
        return this
    }

    companion object {
        const val CONNECT_TIMEOUT_SECONDS = 30L
        const val READ_TIMEOUT_SECONDS = 60L
        private const val LOG_TAG = "HttpClient"
    }
}
