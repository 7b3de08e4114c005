/*
 * Fetches a content document from the content server and keeps it in the cache, so later requests
 * for the same name skip the network until the cache is cleared.
 */
package com.norledex.services.remoteresource

import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.remoteresource.data.models.ContentFile
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * Reads content documents from the content server at "mobile/app/NAME.json", once per name
 * until [cache] is cleared.
 */
class RemoteResourceApiServiceImpl(
    private val requestBuilder: AemRequestBuilder,
    private val cache: RemoteResourceApiCache,
) : RemoteResourceApiService {

    override suspend fun getContentFile(name: String): ContentFile {
        cache.getContentFile(name)?.let { return it }
        // "terms.json" and "terms" both request the path ending in terms.json.
        val fileName = name.removeSuffix(".json")
        val response = requestBuilder.get(AemRequestBuilder.APP_CONTENT_PATH + fileName + ".json")
        if (!response.status.isSuccess()) {
            // A failed status is thrown and never cached, so the next call tries the server again.
            throw NetworkErrorException("Content $fileName: HTTP ${response.status.value}", response)
        }
        return ContentFile(fileName, response.bodyAsText()).also { cache.putContentFile(it) }
    }
}
