package com.norledex.android.mobi.banking.base.data

import androidx.annotation.RawRes
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Content documents published for the app (texts, inline messages, agreements), read from the
 * content server by file name for the app's brand. A document read once is kept for the life of
 * the repository. When the server cannot give it, the copy bundled with the app (a raw resource)
 * is used.
 */
open class RemoteContentRepository protected constructor(
    private val fetch: suspend (fileName: String) -> Response<String>,
    private val resourceFactory: ResourceFactory,
    protected val brand: String,
    private val objectMapper: ObjectMapper
) {

    constructor(
        remoteContentService: RemoteContentService,
        resourceFactory: ResourceFactory,
        brand: String,
        objectMapper: ObjectMapper
    ) : this({ fileName -> remoteContentService.getResource(brand, fileName) }, resourceFactory, brand, objectMapper)

    private val documents = ConcurrentHashMap<String, String>()

    /**
     * The document read as the class: from the server, else from the bundled fallback resource.
     * The problems of the server call are returned when neither can be read.
     */
    suspend fun <T> getResourceOrDefault(clazz: Class<T>, fileName: String, @RawRes fallback: Int): Either<Problems, T> {
        val remote = getText(fileName)
        if (remote is Either.Right) {
            parse(remote.value, clazz)?.let { return Either.Right(it) }
        }
        return when (val local = resourceFactory.loadResource(fallback, clazz)) {
            is ResourceResult.Success -> Either.Right(local.result)
            is ResourceResult.Error -> Either.Left((remote as? Either.Left)?.error ?: Problems.GENERIC_ERROR)
        }
    }

    /**
     * The text of the document for the locale's language (no fallback).
     */
    suspend fun getContent(fileNames: ContentLocalization, locale: Locale): Either<Problems, String> =
        getText(fileNames.getContent(locale))

    /** The text of a document, from the documents already read or from the server. */
    suspend fun getText(fileName: String): Either<Problems, String> {
        documents[fileName]?.let { return Either.Right(it) }
        return when (val result = safeApiCall { fetch(fileName) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> {
                val text = result.value
                if (text.isNullOrEmpty()) {
                    Either.Left(Problems.GENERIC_ERROR)
                } else {
                    documents[fileName] = text
                    Either.Right(text)
                }
            }
        }
    }

    /** Forgets the documents read so far, so the next reads go to the server. */
    fun clear() {
        documents.clear()
    }

    private fun <T> parse(text: String, clazz: Class<T>): T? =
        try {
            objectMapper.fromJson(text, clazz)
        } catch (e: Exception) {
            null
        }
}
