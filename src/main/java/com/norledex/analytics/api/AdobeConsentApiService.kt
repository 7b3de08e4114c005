package com.norledex.analytics.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Streams the user's consent choices to Adobe Experience Platform. */
interface AdobeConsentApiService {

    @POST("collection/user-consent")
    fun postUserConsentData(@Body request: UserConsentRequest): Call<UserConsentResponse>
}
