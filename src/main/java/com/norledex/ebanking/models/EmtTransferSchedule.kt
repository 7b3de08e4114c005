package com.norledex.ebanking.models

import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import java.io.Serializable
import java.util.Date

/**
 * When an e-Transfer is sent: once on the start date, or repeatedly at a frequency until it stops
 * (never, on an end date, or after a number of transfers). Changed by copying, so a schedule held
 * by a transfer is never altered under it.
 */
data class EmtTransferSchedule(
    val startDate: Date? = Date(),
    val endDate: Date? = null,
    val frequency: Frequency = Frequency.ONCE,
    val count: Int? = null,
    val stopCondition: StopCondition? = null,
) : Serializable {

    val isRecurring: Boolean
        get() = frequency != Frequency.ONCE

    companion object {
        private const val serialVersionUID = 1L
    }
}
