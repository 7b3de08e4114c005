package com.norledex.rallaren.models

import com.norledex.component.frequency.StopCondition
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import java.util.Date

/**
 * The schedule part of the send-money details form: the frequency, dates and stop condition
 * chosen, whether the recurring controls are shown (a recipient is chosen) and whether a recurring
 * transfer may be set up (not for a one-time recipient nor while the add-contact prompt is up).
 * Plain fields, so the frequency bottom sheet can hand it back as JSON.
 */
data class RallarenScheduleUiModel(
    val frequency: Frequency = Frequency.ONCE,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val transferCount: Int? = null,
    val stopCondition: StopCondition? = null,
    val recurringVisible: Boolean = false,
    val recurringEnabled: Boolean = false
) {

    constructor(
        schedule: EmtTransferSchedule,
        recipient: EmtRecipient?,
        transferOptions: EmtTransferOptions?,
        showAddContactDialog: Boolean
    ) : this(
        frequency = schedule.frequency,
        startDate = schedule.startDate,
        endDate = schedule.endDate,
        transferCount = schedule.count,
        stopCondition = componentStopCondition(schedule.stopCondition),
        recurringVisible = recipient != null,
        recurringEnabled = recipient != null && !recipient.isOneTimeRecipient &&
                transferOptions?.isOneTimeRecipient != true && !showAddContactDialog
    )

    val isRecurring: Boolean
        get() = frequency != Frequency.ONCE

    companion object {
        /** The form's stop condition for a schedule's one (none when the schedule has none). */
        fun componentStopCondition(stopCondition: com.norledex.ebanking.types.StopCondition?): StopCondition? =
            when (stopCondition) {
                com.norledex.ebanking.types.StopCondition.NEVER -> StopCondition.Never
                com.norledex.ebanking.types.StopCondition.NUMBER -> StopCondition.Number
                com.norledex.ebanking.types.StopCondition.DATE -> StopCondition.SelectedDate
                null -> null
            }
    }
}
