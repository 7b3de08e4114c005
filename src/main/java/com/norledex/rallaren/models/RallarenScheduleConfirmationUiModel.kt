package com.norledex.rallaren.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.rallaren.R
import com.norledex.tools.basic.DateUtils

/**
 * The texts of the send-money confirmation that depend on the schedule. A transfer sent today is
 * "sent" and is tracked in the e-Transfer status list; a later or recurring one is "scheduled" and
 * is tracked in the upcoming transactions.
 */
class RallarenScheduleConfirmationUiModel(
    val schedule: EmtTransferSchedule,
    val recipient: EmtRecipient?
) {

    private val isScheduled: Boolean =
        schedule.isRecurring || (schedule.startDate?.let { !DateUtils.isToday(it) } ?: false)

    @DrawableRes
    val headingDrawableRes: Int =
        if (isScheduled) R.drawable.rallaren_confirmation_scheduled else R.drawable.rallaren_confirmation_sent

    @StringRes
    val transferSendTextRes: Int =
        if (isScheduled) R.string.rallaren_send_money_confirmation_scheduled else R.string.rallaren_send_money_confirmation_sent

    /** The note on stopping a transfer to a bank account: possible until it is sent when scheduled. */
    @StringRes
    val stoppingBankTransferWarningTextRes: Int =
        if (isScheduled) R.string.rallaren_send_money_confirmation_stopping_bank_transfer_scheduled
        else R.string.rallaren_send_money_confirmation_stopping_bank_transfer

    val trackTransactionUpcoming: Boolean = isScheduled

    @StringRes
    val trackTransactionTitleRes: Int =
        if (isScheduled) R.string.rallaren_send_money_confirmation_track_upcoming_title
        else R.string.rallaren_send_money_confirmation_track_status_title

    @StringRes
    val trackTransactionContentRes: Int =
        if (isScheduled) R.string.rallaren_send_money_confirmation_track_upcoming_content
        else R.string.rallaren_send_money_confirmation_track_status_content
}
