package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Sends the session token of the signed-on user with every call (x-auth-token), and keeps the
 * token when the server hands out a new one in the answer.
 */
class AuthenticationInterceptor @Inject constructor() : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = if (SERVICES.isInitialized) SERVICES.sessionInfo.sessionToken else null
        val sent = if (!token.isNullOrEmpty() && request.header(HEADER_SESSION_TOKEN) == null) {
            request.newBuilder().header(HEADER_SESSION_TOKEN, token).build()
        } else {
            request
        }
        val response = chain.proceed(sent)
        val renewed = response.header(HEADER_SESSION_TOKEN)
        if (!renewed.isNullOrEmpty() && SERVICES.isInitialized) {
            SERVICES.sessionInfo.sessionToken = renewed
        }
        return response
    }

    companion object {
        const val HEADER_SESSION_TOKEN = EBankingRequest.HEADER_SESSION_TOKEN
    }
}
