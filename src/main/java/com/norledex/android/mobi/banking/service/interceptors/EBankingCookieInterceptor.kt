package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.CookieManager
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.SessionInfo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The cookies of the eBanking calls. The session cookies live in the shared cookie store
 * ([CookieManager]), the one the older requests and the web views use too, so a call made here
 * and a page opened afterwards are in the same server session: each call sends the cookies of
 * the store for its URL and keeps the ones the answer sets. Calls to the eBanking host also send
 * what the servers know the device by: phone or tablet, the Android API level, the app version
 * and the brand, plus the session token as cookie when the session has one.
 */
class EBankingCookieInterceptor(
    private val apiProfile: ApiProfile,
    private val sessionInfo: SessionInfo,
    private val config: ServiceConfigIntegration,
    private val sdkInt: Int,
    private val displayUtils: DisplayUtils
) : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(withCookies(request))
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            CookieManager.storeCookies(request.url.toString(), mapOf("Set-Cookie" to setCookies))
        }
        return response
    }

    private fun withCookies(request: Request): Request {
        val cookies = LinkedHashMap<String, String>()
        // Cookies the call sets itself come first and are not replaced.
        request.header("Cookie")?.let { addPairs(cookies, it) }
        CookieManager.getCookieHeader(request.url.toString())?.let { addPairs(cookies, it) }
        if (request.url.host.equals(apiProfile.eBankingHost, ignoreCase = true)) {
            deviceCookies().forEach { (name, value) -> cookies.putIfAbsent(name, value) }
        }
        if (cookies.isEmpty()) return request
        return request.newBuilder()
            .header("Cookie", cookies.entries.joinToString("; ") { "${it.key}=${it.value}" })
            .build()
    }

    private fun deviceCookies(): Map<String, String> {
        val values = LinkedHashMap<String, String>()
        values[COOKIE_DEVICE_TYPE] = if (displayUtils.isTabletOrLarger()) "tablet" else "phone"
        values[COOKIE_OS_VERSION] = sdkInt.toString()
        config.getAppVersion()?.takeIf { it.isNotEmpty() }?.let { values[COOKIE_APP_VERSION] = it }
        config.getBrandName()?.takeIf { it.isNotEmpty() }?.let { values[COOKIE_BRAND] = it }
        sessionInfo.sessionToken?.takeIf { it.isNotEmpty() }?.let {
            values[CookieManager.SESSION_TOKEN_COOKIE] = it
        }
        return values
    }

    private fun addPairs(into: MutableMap<String, String>, header: String) {
        for (pair in header.split(';')) {
            val trimmed = pair.trim()
            val equals = trimmed.indexOf('=')
            if (equals <= 0) continue
            into.putIfAbsent(trimmed.substring(0, equals).trim(), trimmed.substring(equals + 1).trim())
        }
    }

    companion object {
        const val COOKIE_DEVICE_TYPE = "mobileDeviceType"
        const val COOKIE_OS_VERSION = "mobileOsVersion"
        const val COOKIE_APP_VERSION = "mobileAppVersion"
        const val COOKIE_BRAND = "mobileBrand"
    }
}
