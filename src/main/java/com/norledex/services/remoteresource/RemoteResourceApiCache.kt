package com.norledex.services.remoteresource

import com.norledex.services.caching.MemoryCache
import com.norledex.services.remoteresource.data.models.ContentFile

/** The fetched content documents by name; registered in the "application" cache group. */
class RemoteResourceApiCache : MemoryCache() {
    fun getContentFile(name: String): ContentFile? = get(name)

    fun putContentFile(file: ContentFile) = put(file.name, file)
}
