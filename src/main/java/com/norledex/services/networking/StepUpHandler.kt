package com.norledex.services.networking

import com.norledex.services.networking.exceptions.StepUpException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Where calls that the server answered with a step-up demand are reported. The app collects
 * [stepUpRequests] and runs the step-up (one-time code) flow; the latest request is kept for a
 * collector that subscribes late.
 */
class StepUpHandler {
    private val requests = MutableSharedFlow<StepUpException>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val stepUpRequests: SharedFlow<StepUpException> = requests.asSharedFlow()

    /** Reports a step-up demand; never suspends, an unread older demand is replaced. */
    fun handle(exception: StepUpException) {
        requests.tryEmit(exception)
    }

    /** Forgets a reported demand once the step-up has been dealt with. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun clear() {
        requests.resetReplayCache()
    }
}
