@file:JvmName("EbHttpClientKt")

package com.norledex.services.ebclient

import com.norledex.ebanking.api.ApiProfile
import com.norledex.services.networking.utils.buildUserAgent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** The JSON settings of the shared clients: unknown keys are skipped, nulls and defaults kept. */
val ebJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
    coerceInputValues = true
}

/**
 * The HTTP client of the eBanking services. Requests go under [baseUrl] (passed through
 * ApiProfile.resolve("ebanking", ...), so `-Dnorledex.api.baseUrl` points them at one host),
 * carry the language, brand and a user agent, send the eBanking cookies [cookies] returns and
 * hand every cookie the server sets to [onCookie]. [isResources] marks the client of static
 * resources, which asks for any content type rather than JSON.
 */
fun createEbHttpClient(
    baseUrl: String,
    lang: String,
    isLoggingEnabled: Boolean,
    buildType: String,
    brand: String,
    cookies: () -> Map<String, String>,
    onCookie: (String, String) -> Unit,
    isResources: Boolean,
): HttpClient {
    val root = ApiProfile.resolve("ebanking", baseUrl).trimEnd('/') + "/"
    val debug = isLoggingEnabled || !buildType.equals("release", ignoreCase = true)
    return HttpClient(OkHttp) {
        expectSuccess = false
        install(ContentNegotiation) { json(ebJson) }
        install(cookiePlugin(cookies, onCookie))
        defaultRequest {
            url(root)
            headers.append(HttpHeaders.AcceptLanguage, lang)
            headers.append(HttpHeaders.UserAgent, buildUserAgent(debug))
            headers.append("brand", brand)
            headers.append("Client-Type", "default_android")
            headers.append(HttpHeaders.Accept, if (isResources) "*/*" else "application/json")
        }
    }
}

/** Sends the eBanking cookies on each request and reports the ones each response sets. */
internal fun cookiePlugin(cookies: () -> Map<String, String>, onCookie: (String, String) -> Unit) =
    createClientPlugin("EbCookies") {
        onRequest { request, _ ->
            val values = cookies()
            if (values.isNotEmpty()) {
                request.headers.append(HttpHeaders.Cookie, values.entries.joinToString("; ") { "${it.key}=${it.value}" })
            }
        }
        onResponse { response ->
            response.headers.getAll(HttpHeaders.SetCookie)?.forEach { header ->
                val cookie = parseServerSetCookieHeader(header)
                onCookie(cookie.name, cookie.value)
            }
        }
    }
