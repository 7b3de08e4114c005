package com.norledex.edesauthmobile.core.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the cookies the CAH service sets (by name, last value wins) and sends them on every later
 * call, so the flow's server session survives across calls and clients.
 */
class CookieInterceptor : Interceptor {

    private val cookies = LinkedHashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookieHeader = synchronized(cookies) {
            cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
        }
        val response = chain.proceed(
            if (cookieHeader.isEmpty()) request else request.newBuilder().header("Cookie", cookieHeader).build()
        )
        for (setCookie in response.headers("Set-Cookie")) {
            val pair = setCookie.substringBefore(';')
            val name = pair.substringBefore('=').trim()
            if (name.isNotEmpty()) {
                synchronized(cookies) { cookies[name] = pair.substringAfter('=', "").trim() }
            }
        }
        return response
    }

    fun clearCookies() {
        synchronized(cookies) { cookies.clear() }
    }
}
