/*
 * Deletes the session, sends heartbeats, and loads the app-managed session URLs, which it exposes
 * through a state flow. A fetch first checks sessionBacking.sessionData for a cached value. If
 * none is found, it calls the inherited getResourceOrDefault with a remote file name and a bundled
 * raw resource. A successful result is emitted and cached, and a failure emits an empty list.
 * Collectors of getSessionAppManagedUrlsContent see null until fetchSessionAppManagedUrls has run
 * at least once.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.models.SessionAppManagedUrls
import com.norledex.network.SessionService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SessionRepositoryImp @Inject constructor(
    private val sessionBacking: SessionBacking,
    remoteContentService: RemoteContentService,
    resourceFactory: ResourceFactory,
    @Named("brand") brand: String,
    objectMapper: ObjectMapper,
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val sessionService: SessionService,
) : RemoteContentRepository(remoteContentService, resourceFactory, brand, objectMapper),
    SessionRepository {

    /**
     * The same key is used to read and to write, so a second fetch is served from the session
     * cache.
     */
    private val sessionUrlsKey = "keySessionAppManagedUrls"

    /**
     * Starts as null. StateFlow keeps only the latest value, and it does not notify collectors
     * again when an equal value is emitted.
     */
    private val sessionUrlsState = MutableStateFlow<SessionAppManagedUrls?>(null)
    /**
     * This read-only view stops callers from emitting into the state.
     */
    private val sessionUrlsFlow: Flow<SessionAppManagedUrls?> = sessionUrlsState

    override suspend fun deleteSession() {
        // The call result is dropped, so callers get no success or failure signal.
        safeApiCall { sessionService.deleteSession() }
    }

    override suspend fun fetchSessionAppManagedUrls() {
        // Reuse the URLs already cached in the session, if any
        if (sessionBacking.sessionData[sessionUrlsKey] != null) {
            // The cast assumes that whatever is stored under the key is a SessionAppManagedUrls.
            // Any other type throws here.
            sessionUrlsState.emit(sessionBacking.sessionData[sessionUrlsKey] as SessionAppManagedUrls)
            return
        }
        when (
            val result = getResourceOrDefault(
                SessionAppManagedUrls::class.java,
                "sessionAppManagedUrls.json",
                R.raw.session_app_managed_urls
            )
        ) {
            is Either.Right -> {
                sessionUrlsState.emit(result.value)
                // Only successful loads are cached, so after a Left result the next fetch tries
                // the resource load again.
                sessionBacking.sessionData[sessionUrlsKey] = result.value
            }

            is Either.Left -> {
                // An empty list, not null, lets collectors tell a failed load apart from one that
                // has not run yet.
                sessionUrlsState.emit(
                    SessionAppManagedUrls(
                        emptyList()
                    )
                )
            }
        }
    }

    override fun getSessionAppManagedUrlsContent(): Flow<SessionAppManagedUrls?> {
        return sessionUrlsFlow
    }

    override suspend fun sendHeartbeat(): Boolean {
        val result = safeApiCall { sessionService.sendHeartbeat() }
        val asResult = result.asResult()
        // Returns true only when asResult gives Either.Right. Any call error returns false instead
        // of throwing.
        return asResult is Either.Right
    }
}
