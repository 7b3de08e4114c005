package com.garrilio.async

import kotlinx.coroutines.CancellationException

/**
 * Cancels a sending job and carries the status the job ends with (MessageJobData.cancel); a null
 * status leaves the job's status as it was.
 */
class CancellationStatusException(val status: Int?, message: String) : CancellationException(message)
