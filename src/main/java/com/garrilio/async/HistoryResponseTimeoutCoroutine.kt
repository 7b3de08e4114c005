/*
 * Waits for the details' timeout, then flushes the buffer as though history had arrived.
 */
package com.garrilio.async

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun AsyncSession.historyResponseTimeout() {

    delay(asyncDetails.timeoutMillis)
    Log.w("AsyncSession", "## history response timedout!")
    notifyQueueSize()
}
