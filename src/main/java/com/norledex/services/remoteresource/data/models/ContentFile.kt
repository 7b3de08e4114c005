package com.norledex.services.remoteresource.data.models

import com.norledex.services.ebclient.ebJson
import kotlinx.serialization.json.JsonElement

/**
 * One remote content document: its [name] (as fetched, without ".json") and its raw [content],
 * already in the language the client asked for.
 */
data class ContentFile(
    val name: String,
    val content: String,
) {
    /** The content as a JSON tree. */
    fun json(): JsonElement = ebJson.parseToJsonElement(content)

    /** The content decoded to [T]; unknown keys are skipped. */
    inline fun <reified T> decode(): T = ebJson.decodeFromString(content)
}
