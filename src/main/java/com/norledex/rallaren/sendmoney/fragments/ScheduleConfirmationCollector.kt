package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.models.RallarenScheduleConfirmationUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows on the send-money confirmation what depends on the transfer's schedule, each time the
 * schedule is collected: the header (sent or scheduled, with its icon and the reference number),
 * the row that tracks the transfer (the status list for a transfer sent now, the upcoming
 * transactions for a later or recurring one) and, for a transfer to a bank account, the note on
 * stopping it. [action] is the collector's case of the confirmation page; 15 is the schedule.
 */
internal class ScheduleConfirmationCollector(
    private val fragment: RallarenSendMoneyConfirmationFragment,
    private val action: Int
) : FlowCollector<RallarenScheduleConfirmationUiModel> {

    override suspend fun emit(value: RallarenScheduleConfirmationUiModel) {
        if (action != 15 || fragment.view == null) return
        fragment.frameBinding.model =
            fragment.prepareFrameBinding(value.headingDrawableRes, fragment.getString(value.transferSendTextRes))

        val content = fragment.contentBinding
        content.rallarenSendMoneyConfirmationTrackTransaction.setPrimaryDataText(
            fragment.getString(value.trackTransactionTitleRes)
        )
        content.rallarenSendMoneyConfirmationTrackTransaction.setSecondaryDataText(
            fragment.getString(value.trackTransactionContentRes)
        )
        // Callback 3 opens the upcoming transactions; any other value the status list.
        content.rallarenSendMoneyConfirmationTrackTransaction.setOnClickListener(
            DebouncedOnClickListener(SendMoneyConfirmationCallback(fragment, if (value.trackTransactionUpcoming) 3 else 4))
        )

        val method = value.recipient?.transferMethod
        val toBankAccount = method == EmtRecipientTransferMethod.ACCOUNT || method == EmtRecipientTransferMethod.BANK_ACCOUNT
        content.rallarenSendMoneyConfirmationStoppingBankTransferWarning.text =
            fragment.getString(value.stoppingBankTransferWarningTextRes)
        content.rallarenSendMoneyConfirmationStoppingBankTransferWarning.visibility =
            if (toBankAccount) View.VISIBLE else View.GONE
    }
}
