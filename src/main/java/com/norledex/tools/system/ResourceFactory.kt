/*
 * Reads a raw resource fully as UTF-8 text on the given dispatcher. The text is wrapped in a
 * success result, and a missing resource or read error is wrapped as a failure carrying the
 * exception message.
 */
package com.norledex.tools.system

import android.content.res.Resources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resourceresult.ResourceLoadResult
import java.io.IOException
import java.io.InputStream

/**
 * Loads raw resources as text.
 *
 * The loading runs on the given dispatcher.
 */
class ResourceFactory(resources: Resources, dispatcher: CoroutineDispatcher) {

    private val resources: Resources = resources
    private val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Suspends until the read finishes; exceptions other than the two caught types propagate to
     * the caller.
     */
    suspend fun loadResources(resourceID: Int): ResourceLoadResult {
        return withContext<ResourceLoadResult>(dispatcher) {
            try {
                val inputStream: InputStream = resources.openRawResource(resourceID)

                // use closes the reader and its underlying stream even if readText throws; the
                // whole resource is held in memory as one string.
                val result = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

                ResourceLoadResult.Success(
                    data = result
                )
            } catch (e: Resources.NotFoundException) {
                ResourceLoadResult.Failure(e.message)
            } catch (e: IOException) {
                ResourceLoadResult.Failure(e.message)
            }
        }
    }
}
