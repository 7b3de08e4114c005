package com.norledex.android.mobi.banking.base.data

import android.content.res.Resources
import androidx.annotation.RawRes
import com.norledex.tools.core.CoroutineDispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Reads the raw resources bundled with the app (the fallbacks of remote content), off the main
 * thread.
 */
class ResourceFactory(
    private val resources: Resources,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val objectMapper: ObjectMapper
) {

    /** The text of a raw resource (UTF-8). */
    suspend fun loadResources(@RawRes resourceId: Int): ResourceResult<String> =
        withContext(dispatcherProvider.io) {
            try {
                val text = resources.openRawResource(resourceId).bufferedReader(Charsets.UTF_8).use { it.readText() }
                ResourceResult.Success(text)
            } catch (e: Resources.NotFoundException) {
                ResourceResult.Error(e)
            } catch (e: java.io.IOException) {
                ResourceResult.Error(e)
            }
        }

    /** A raw JSON resource read as the class. */
    suspend fun <T> loadResource(@RawRes resourceId: Int, clazz: Class<T>): ResourceResult<T> =
        when (val text = loadResources(resourceId)) {
            is ResourceResult.Error -> text
            is ResourceResult.Success -> try {
                objectMapper.fromJson(text.result, clazz)?.let { ResourceResult.Success(it) }
                    ?: ResourceResult.Error(IllegalStateException("Empty resource $resourceId"))
            } catch (e: Exception) {
                ResourceResult.Error(e)
            }
        }
}
