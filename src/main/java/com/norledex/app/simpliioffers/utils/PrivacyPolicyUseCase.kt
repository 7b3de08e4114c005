/*
 * Loads the privacy policy once in the background when the singleton is created, then serves its
 * English statement. fetchPrivacyPolicy asks the remote content repository for
 * privacy_policy.json, with a raw resource as the fallback, and turns any non-Right result into
 * null. getPolicyString returns null until the preload finishes, or if the preload produced null.
 */
package com.norledex.app.simpliioffers.utils

import androidx.annotation.RawRes

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class PrivacyPolicyUseCase @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    dispatcherProvider: CoroutineDispatcherProvider
) {
    private val scope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.default)
    /**
     * Volatile so the value written by the background preload is visible to callers on other
     * threads.
     */
    @Volatile
    private var cachedPolicy: PrivacyPolicy? = null

    init {
        // Preload once on creation
        scope.launch {
            cachedPolicy = fetchPrivacyPolicy(com.norledex.android.mobi.offers.R.raw.privacy_policy)
        }
    }

    suspend fun fetchPrivacyPolicy(@RawRes fallbackFileRes: Int): PrivacyPolicy? {
        val eitherPolicy = remoteContentRepository.getResourceOrDefault(
            PrivacyPolicy::class.java,
            "privacy_policy.json",
            fallbackFileRes
        )
        return if (eitherPolicy is Either.Right) {
            eitherPolicy.value
        } else null
    }

    fun getPolicyString(): String? = cachedPolicy?.privacyStatement?.en
}
