package com.norledex.rallaren.models

import androidx.annotation.StringRes
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.rallaren.R
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import java.util.Date

/**
 * The texts of the send-money verification step that depend on the schedule: the question asked
 * (send now, on a later date, or repeatedly), the bank-account and auto-deposit notes, the
 * frequency, start and end rows (the frequency and end rows only for a recurring transfer), and the
 * confirm button. Built from the schedule and recipient, or given whole (the Compose screen).
 */
class RallarenScheduleVerificationUiModel(
    @StringRes val verificationTitle: Int,
    @StringRes val bankAccountTransferMethodInformationMessage: Int,
    val bankAccountTransferVerificationDescription: StringResource = StringResource.EMPTY,
    @StringRes val transferFrequencyOfRecurrence: Int,
    val showEndingOn: Boolean,
    @StringRes val sendOnTitle: Int,
    val sendOnDate: String,
    val endingOn: StringResource = StringResource.EMPTY,
    val showRecurringDetails: Boolean,
    @StringRes val verificationConfirmButtonLabel: Int,
    /** The auto-deposit note (sent now, or on the later date). */
    @StringRes val autoDepositWarningText: Int = R.string.rallaren_send_money_verification_message_autodeposit_enabled,
    /** How a recurring transfer ends: on its end date, after its number of transfers, or never. */
    val ends: StringResource = StringResource(R.string.rallaren_send_money_verficatiion_ending_never)
) {

    /** The model of [transferSchedule] (a transfer sent once, today, when none) to [recipient]. */
    constructor(transferSchedule: EmtTransferSchedule?, recipient: EmtRecipient?) :
            this(Texts(transferSchedule ?: EmtTransferSchedule(), recipient))

    private constructor(texts: Texts) : this(
        verificationTitle = texts.title,
        bankAccountTransferMethodInformationMessage = texts.bankAccountMessage,
        bankAccountTransferVerificationDescription = texts.description,
        transferFrequencyOfRecurrence = texts.schedule.frequency.resId,
        showEndingOn = texts.schedule.isRecurring,
        sendOnTitle = texts.sendOnTitle,
        sendOnDate = texts.sendOnDate,
        endingOn = texts.ends,
        showRecurringDetails = texts.schedule.isRecurring,
        verificationConfirmButtonLabel = texts.confirmButton,
        autoDepositWarningText = texts.autoDepositMessage,
        ends = texts.ends
    )

    @get:StringRes
    val confirmationTextRes: Int get() = verificationTitle

    @get:StringRes
    val bankAccountWarningTextRes: Int get() = bankAccountTransferMethodInformationMessage

    @get:StringRes
    val confirmButtonTextRes: Int get() = verificationConfirmButtonLabel

    @get:StringRes
    val frequencyRes: Int get() = transferFrequencyOfRecurrence

    val showFrequency: Boolean get() = showRecurringDetails

    @get:StringRes
    val startingOnTitleRes: Int get() = sendOnTitle

    val startingOn: String get() = sendOnDate

    val showEnds: Boolean get() = showEndingOn

    /** The texts worked out from a schedule. */
    private class Texts(val schedule: EmtTransferSchedule, recipient: EmtRecipient?) {
        private val isToday = schedule.startDate?.let { DateUtils.isToday(it) } ?: true

        val title = when {
            schedule.isRecurring -> R.string.rallaren_send_money_verification_confirm_recurring
            !isToday -> R.string.rallaren_send_money_verification_confirm_future_date
            else -> R.string.rallaren_send_money_verification_question
        }
        val bankAccountMessage =
            if (isToday) R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message
            else R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message_future_dated
        val autoDepositMessage =
            if (isToday) R.string.rallaren_send_money_verification_message_autodeposit_enabled
            else R.string.rallaren_send_money_verification_message_autodeposit_enabled_future_dated
        /** The auto-deposit note naming the recipient (legal name, and nickname when it has one). */
        val description: StringResource = when {
            recipient == null -> StringResource.EMPTY
            recipient.name != null -> StringResource.invoke(
                if (isToday) R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name
                else R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name_future_dated,
                recipient.legalName, recipient.name
            )
            else -> StringResource.invoke(autoDepositMessage, recipient.legalName)
        }
        val confirmButton =
            if (isToday && !schedule.isRecurring) R.string.rallaren_button_confirm else R.string.rallaren_button_confirm_scheduled
        val sendOnTitle =
            if (schedule.frequency == Frequency.ONCE) R.string.rallaren_details_send_date_title
            else R.string.rallaren_details_start_date_title
        val sendOnDate: String = DateUtils.formatDate(schedule.startDate ?: Date(), DateUtils.getLongFormat())
        val ends = when (schedule.stopCondition) {
            StopCondition.DATE -> StringResource(R.string.rallaren_schedule_ends_on_date, DateUtils.formatDate(schedule.endDate, DateUtils.getLongFormat()))
            StopCondition.NUMBER -> StringResource(R.string.rallaren_send_money_verficatiion_ending_after, schedule.count ?: 0)
            else -> StringResource(R.string.rallaren_send_money_verficatiion_ending_never)
        }
    }
}
