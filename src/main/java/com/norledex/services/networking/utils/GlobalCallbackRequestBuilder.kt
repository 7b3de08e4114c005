/*
 * Declares what a request builder needs: a session supplier, global callbacks and an HTTP client.
 * It also gives requests an extension that sends the session in the Authorization header.
 */
package com.norledex.services.networking.utils

import com.norledex.services.networking.GlobalCallbacks
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders

interface GlobalCallbackRequestBuilder {
    fun HttpRequestBuilder.appendSessionToken() {
        headers {
            // The session is read again on each call, and an empty session adds no header.
            session().takeIf { it.isNotEmpty() }?.let { validSession ->
                append(HttpHeaders.Authorization, validSession)
            }
        }
    }
    val session: () -> String
    val globalCallbacks: GlobalCallbacks
    val client: HttpClient
}
