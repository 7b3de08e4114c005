package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.CookieManager
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.SessionInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers and cookies of the calls of the client due-diligence (CDCC) client: the app's user
 * agent, the user's language, the client type, brand and app version, and the session of the
 * signed-on user (token and the session cookies of the shared store, so these calls belong to the
 * same server session as the eBanking ones). Cookies the answer sets are kept in that store.
 */
class CDCCInterceptor(
    private val config: ServiceConfigIntegration,
    private val sessionInfo: SessionInfo,
    private val apiProfile: ApiProfile,
    private val userAgent: String,
    private val languageLocal: String
) : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("User-Agent", userAgent)
            .header(EBankingInterceptor.HEADER_ACCEPT_LANGUAGE, languageLocal)
            .header(EBankingInterceptor.HEADER_CLIENT_TYPE, EBankingInterceptor.CLIENT_TYPE)
        if (request.header(EBankingInterceptor.HEADER_ACCEPT) == null) {
            builder.header(EBankingInterceptor.HEADER_ACCEPT, "application/json")
        }
        config.getBrandName()?.takeIf { it.isNotEmpty() }?.let { builder.header(EBankingInterceptor.HEADER_BRAND, it) }
        config.getAppVersion()?.takeIf { it.isNotEmpty() }?.let { builder.header(EBankingInterceptor.HEADER_APP_VERSION, it) }
        val token = sessionInfo.sessionToken
        if (!token.isNullOrEmpty()) {
            builder.header(EBankingRequest.HEADER_SESSION_TOKEN, token)
        }
        val url = request.url.toString()
        if (request.header("Cookie") == null &&
            request.url.host.equals(apiProfile.eBankingHost, ignoreCase = true)
        ) {
            CookieManager.getCookieHeader(url)?.let { builder.header("Cookie", it) }
        }
        val response = chain.proceed(builder.build())
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            CookieManager.storeCookies(url, mapOf("Set-Cookie" to setCookies))
        }
        return response
    }
}
