/*
 * Replays every buffered event through trackEvent, taking them from the end of the list backward
 * until it is empty; a null buffer does nothing.
 */
package com.welrolix.sdkcore.model

import tracking.EventTrackerHandler

internal suspend fun EventTrackerHandler.dischargeBuffer() {

    this.buffer?.also {buffer->
        while (buffer.isNotEmpty()){
            this.trackEvent(buffer.removeAt(buffer.lastIndex))
        }
    }
}
