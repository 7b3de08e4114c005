package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.SERVICES
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import javax.inject.Inject

/**
 * Adds the headers every eBanking service reads: what the client accepts, its language, that it
 * is the Android app, the brand and the versions of the eBanking API and of the app. A header the
 * call already sets is left as it is.
 */
class EBankingInterceptor @Inject constructor() : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        fun putIfAbsent(name: String, value: String?) {
            if (!value.isNullOrEmpty() && request.header(name) == null) builder.header(name, value)
        }
        putIfAbsent(HEADER_ACCEPT, "application/json")
        putIfAbsent(HEADER_ACCEPT_LANGUAGE, language())
        putIfAbsent(HEADER_CLIENT_TYPE, CLIENT_TYPE)
        if (SERVICES.isInitialized) {
            val config = SERVICES.config
            putIfAbsent(HEADER_BRAND, config.getBrandName())
            putIfAbsent(HEADER_WWW_VERSION, config.getEBankingVersion())
            putIfAbsent(HEADER_APP_VERSION, config.getAppVersion())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_CLIENT_TYPE = "Client-Type"
        const val HEADER_BRAND = "brand"
        const val HEADER_WWW_VERSION = "WWW-Version"
        const val HEADER_APP_VERSION = "X-App-Version"
        const val CLIENT_TYPE = "mobile_android"

        /** "fr" for a French device, "en" otherwise: the two languages the services answer in. */
        @JvmStatic
        fun language(): String =
            if ("fr".equals(Locale.getDefault().language, ignoreCase = true)) "fr" else "en"
    }
}
