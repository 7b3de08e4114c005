package com.garrilio.async

/**
 * Holds the job the sending manager is sending now (cleared when the manager pauses).
 */
internal class JobTracker {
    @Volatile
    var current: MessageJobData? = null
}
