/*
 * Turns the service's callback-based downloads of the e-banking and content-managed configuration
 * into suspend calls that return a Result. Each call suspends, hands the service a callback built
 * by callbackFor, and resumes with Success or Failure.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.framework.services.models.Problems
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending access to the configuration downloads of a [FetchConfigService].
 */
class AppConfigRepository(private val service: FetchConfigService) {

    sealed class Result {
        data class Success(val config: AppConfig) : Result()
        data class Failure(val problems: Problems) : Result()
    }

    /**
     * The isActive check drops a callback that arrives after the caller was cancelled, and any
     * second callback after the first resume, since resuming twice would throw.
     */
    suspend fun fetchAppConfig(locale: Locale): Result = suspendCancellableCoroutine { continuation ->
        service.fetchAppConfig(locale, callbackFor { if (continuation.isActive) continuation.resume(it) })
    }

    suspend fun fetchAemConfig(locale: Locale): Result = suspendCancellableCoroutine { continuation ->
        service.fetchAemConfig(locale, callbackFor { if (continuation.isActive) continuation.resume(it) })
    }

    private fun callbackFor(deliver: (Result) -> Unit) = object : FetchConfigService.Callback {
        override fun onConfigFetched(config: AppConfig) = deliver(Result.Success(config))
        override fun onConfigFailed(problems: Problems) = deliver(Result.Failure(problems))
    }
}
