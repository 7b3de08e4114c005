package com.norledex.services.ebclient

import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/**
 * Builds the signed-on eBanking calls: each request carries the session token [session] returns
 * (see [GlobalCallbackRequestBuilder.appendSessionToken]); results and errors go through
 * [globalCallbacks] when made with safeClientCall.
 */
class EbRequestBuilder(
    override val globalCallbacks: GlobalCallbacks,
    override val client: HttpClient,
    override val session: () -> String,
) : GlobalCallbackRequestBuilder {

    /** Sends one request to [path] (relative to the eBanking base URL) with the session token. */
    suspend fun call(method: HttpMethod, path: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        client.request(path.trimStart('/')) {
            this.method = method
            appendSessionToken()
            block()
        }

    suspend fun get(path: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        call(HttpMethod.Get, path, block)

    suspend fun post(path: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        call(HttpMethod.Post, path, block)

    suspend fun put(path: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        call(HttpMethod.Put, path, block)

    suspend fun delete(path: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        call(HttpMethod.Delete, path, block)
}
