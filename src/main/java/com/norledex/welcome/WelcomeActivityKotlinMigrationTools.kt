package com.norledex.welcome

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The welcome screen's calls into coroutine code, callable from its Java.
 */
class WelcomeActivityKotlinMigrationTools {

    /**
     * Loads the catalogue of service error messages in the background, so the sign-on errors that
     * follow can be shown from the cache. A failed load is retried by the next lookup.
     */
    fun fetchRemoteErrors(apiErrorsRepository: APIErrorsRepository) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runCatching { apiErrorsRepository.containsErrorCode(GENERIC_ERROR_CODE) }
        }
    }

    /**
     * Runs [then] on the main thread once the catalogue of service error messages is in (the
     * repository's lookup waits for a load under way and retries a failed one), so an error
     * shown from the cache is shown in the catalogue's words.
     */
    fun afterRemoteErrors(apiErrorsRepository: APIErrorsRepository, owner: LifecycleOwner, then: Runnable) {
        owner.lifecycleScope.launch {
            runCatching { apiErrorsRepository.containsErrorCode(GENERIC_ERROR_CODE) }
                .onFailure { if (it is CancellationException) throw it }
            then.run()
        }
    }

    companion object {
        private const val GENERIC_ERROR_CODE = "0001"
    }
}
