package com.norledex.threeds.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Counts down the time left to answer a 3-D Secure request. One instance per retained activity,
 * so the sign-on and verification screens of one request share the countdown.
 *
 * Times are epoch milliseconds; remaining times are milliseconds.
 */
@ActivityRetainedScoped
class TimerUtil @Inject constructor() {

    private companion object {
        const val TICK_MILLIS = 1_000L
    }

    private val remainingTimeData = MutableLiveData<Long>()

    /**
     * The time left, updated once a second while the timer runs and set to 0 when it ends.
     */
    val remainingTime: LiveData<Long> = remainingTimeData

    /**
     * The server's current time, as the 3-D Secure configuration reports it.
     */
    var serverTime: Long? = null

    /**
     * When the pending request expires, as the request's push data gives it.
     */
    var expiryTime: Long? = null

    private var timerJob: Job? = null

    /**
     * Time left between the server's time and the request's expiry. Without both there is no time
     * left to count, so the request counts as expired.
     */
    fun getTimeDiff(): Long {
        val now = serverTime ?: return 0L
        val expiry = expiryTime ?: return 0L
        return expiry - now
    }

    /**
     * Starts counting down from timeRemaining in the given scope, replacing a countdown already
     * running. The countdown stops with the scope.
     */
    fun startTimer(scope: CoroutineScope, timeRemaining: Long) {
        timerJob?.cancel()
        timerJob = scope.launch {
            var left = timeRemaining
            while (isActive && left > 0L) {
                remainingTimeData.postValue(left)
                val step = minOf(TICK_MILLIS, left)
                delay(step)
                left -= step
            }
            remainingTimeData.postValue(0L)
        }
    }
}
