package com.norledex.android.mobi.banking.base.data

import android.content.res.Resources
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The error catalogue of the services (code to message) for the brand, in the language of the
 * app's current resources. Each language's catalogue is fetched once and kept; a failed fetch is
 * tried again on the next lookup. A code the catalogue lacks is shown as the code itself.
 */
class APIErrorsRepo(
    private val moshi: Moshi,
    private val resourceFactory: ResourceFactory,
    private val apiErrorsService: APIErrorsService,
    private val brand: String,
    private val resourcesProvider: () -> Resources
) : APIErrorsRepository {

    private val catalogues = ConcurrentHashMap<String, Map<String, String>>()
    private val loading = Mutex()
    private val reported = Collections.synchronizedList(ArrayList<String>())

    override suspend fun getErrorMessage(errorCode: String): String =
        catalogue()?.get(errorCode) ?: errorCode

    override suspend fun containsErrorCode(errorCode: String): Boolean =
        catalogue()?.containsKey(errorCode) == true

    override fun getCachedErrorMessage(errorCode: String): String? = catalogues[language()]?.get(errorCode)

    /**
     * The messages of the problems' codes, one a line, each code once and in order; problems
     * without a code are skipped.
     */
    override suspend fun getErrorMessage(problems: List<Problem>): String {
        val codes = problems.mapNotNull { it.code }.distinct()
        return codes.map { getErrorMessage(it) }.joinToString("\n")
    }

    override fun addApiError(errorCode: String?) {
        if (!errorCode.isNullOrBlank()) reported.add(errorCode)
    }

    override fun getReportedApiErrors(): List<String> = synchronized(reported) { reported.toList() }

    private suspend fun catalogue(): Map<String, String>? {
        val language = language()
        catalogues[language]?.let { return it }
        return loading.withLock {
            catalogues[language] ?: fetch(language)?.also { catalogues[language] = it }
        }
    }

    private suspend fun fetch(language: String): Map<String, String>? =
        when (val result = safeApiCall { apiErrorsService.getApiErrors(brand, language) }.asResult()) {
            is Either.Left -> null
            is Either.Right -> result.value?.let { parse(it) }
        }

    private fun parse(text: String): Map<String, String>? =
        try {
            moshi.adapter<Map<String, String>>(
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            ).lenient().fromJson(text)
        } catch (e: Exception) {
            null
        }

    private fun language(): String {
        val locales = resourcesProvider().configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return if (locale.language.equals(Locale.FRENCH.language, ignoreCase = true)) "fr" else "en"
    }
}
