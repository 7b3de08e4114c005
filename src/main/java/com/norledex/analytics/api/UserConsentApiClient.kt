package com.norledex.analytics.api

/** The consent service, made on first use. */
object UserConsentApiClient {

    val service: AdobeConsentApiService by lazy {
        RetrofitClient.retrofit.create(AdobeConsentApiService::class.java)
    }
}
