package com.norledex.services.aemclient

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

/** Fetches content documents from the AEM server, relative to its base URL. */
class AemRequestBuilder(val client: HttpClient) {
    /** GET of a content document, e.g. "mobile/app/kycBanner.json". */
    suspend fun get(path: String): HttpResponse = client.get(path.trimStart('/'))

    companion object {
        /** Where the app's content documents live under the AEM base URL. */
        const val APP_CONTENT_PATH = "mobile/app/"
    }
}
