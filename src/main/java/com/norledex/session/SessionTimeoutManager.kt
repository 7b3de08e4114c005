package com.norledex.session

import com.norledex.data.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the signed-on session alive when the user answers the session time-out warning: a
 * heartbeat tells the server the client is still active.
 */
class SessionTimeoutManager @Inject constructor(
    private val sessionRepository: SessionRepository
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Whether the last heartbeat was answered with the session alive; null before the first. */
    @Volatile
    var sessionAlive: Boolean? = null
        private set

    /** Sends a heartbeat; the returned job completes once the server answered. */
    fun heartBeat(): Job = scope.launch {
        sessionAlive = sessionRepository.sendHeartbeat()
    }
}
