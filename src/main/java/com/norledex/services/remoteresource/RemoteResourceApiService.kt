package com.norledex.services.remoteresource

import com.norledex.services.remoteresource.data.models.ContentFile

/** Fetches the app's remote content documents. */
interface RemoteResourceApiService {
    /**
     * The document called [name]; throws NetworkErrorException when the server answers with an
     * error (a missing document is a 404), or the transport's exception.
     */
    suspend fun getContentFile(name: String): ContentFile
}
