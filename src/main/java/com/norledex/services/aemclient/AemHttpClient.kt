/*
 * Creates the Ktor client on OkHttp that content requests use, so that each request inherits the
 * content server base URL, the language, the user agent and the brand header.
 */
@file:JvmName("AemHttpClientKt")

package com.norledex.services.aemclient

import com.norledex.ebanking.api.ApiProfile
import com.norledex.services.ebclient.ebJson
import com.norledex.services.networking.utils.buildUserAgent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

/**
 * The HTTP client of the content (AEM) server: requests go under [aemUrl] (through
 * ApiProfile.resolve("aem", ...)) and ask for [lang].
 */
fun createAemHttpClient(
    aemUrl: String,
    lang: String,
    isLoggingEnabled: Boolean,
    buildType: String,
    brand: String,
): HttpClient {
    // Trailing slashes are trimmed and one is added back, so relative paths append to the base URL
    // instead of replacing its last segment.
    val root = ApiProfile.resolve("aem", aemUrl).trimEnd('/') + "/"
    // Any build type other than "release" (case-insensitive) turns debug on, and so does logging.
    val debug = isLoggingEnabled || !buildType.equals("release", ignoreCase = true)
    return HttpClient(OkHttp) {
        // Non-2xx responses return normally instead of throwing, so callers must check the status
        // themselves.
        expectSuccess = false
        install(ContentNegotiation) { json(ebJson) }
        defaultRequest {
            url(root)
            headers.append(HttpHeaders.AcceptLanguage, lang)
            headers.append(HttpHeaders.UserAgent, buildUserAgent(debug))
            headers.append("brand", brand)
        }
    }
}
