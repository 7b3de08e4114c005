package com.norledex.services.ebclient

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

/** Fetches static eBanking resources (no session token) relative to the eBanking base URL. */
class EbResourcesRequestBuilder(val client: HttpClient) {
    suspend fun get(path: String): HttpResponse = client.get(path.trimStart('/'))
}
