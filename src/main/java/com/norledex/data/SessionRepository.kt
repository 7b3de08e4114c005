package com.norledex.data

import com.norledex.models.SessionAppManagedUrls
import kotlinx.coroutines.flow.Flow

/**
 * The signed-on session with the eBanking servers: keeping it alive, ending it, and the addresses
 * the app handles itself during it.
 */
interface SessionRepository {

    /** Ends the session on the server. */
    suspend fun deleteSession()

    /** Loads the app-managed addresses of the session and publishes them. */
    suspend fun fetchSessionAppManagedUrls()

    /** The app-managed addresses; null until they were loaded. */
    fun getSessionAppManagedUrlsContent(): Flow<SessionAppManagedUrls?>

    /** Tells the server the client is still active; true when it answered that the session lives. */
    suspend fun sendHeartbeat(): Boolean
}
