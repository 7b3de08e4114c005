package com.norledex.rallaren.transactionhistory.presenters

import android.content.Context
import androidx.databinding.BaseObservable
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import java.text.DateFormat

/**
 * What the status details page shows of one transfer: its status, the other party, the amount,
 * the client's account, the dates and the message; and whether the note on stopping a transfer
 * applies (a transfer the client sent that still waits for the recipient).
 */
class RallarenStatusDetailsPresenter(
    private val context: Context?,
    val transfer: EmtBaseMoneyTransfer,
    val flowType: RallarenStatusFlowType?,
    val tab: RallarenTransactionHistoryTab
) : BaseObservable() {

    private val statusType = RallarenTransactionHistoryStatusType.find(transfer.statusType)

    val status: String
        get() = context?.getString(statusType.labelRes).orEmpty()

    val statusIconRes: Int
        get() = statusType.iconRes

    val otherParty: String
        get() = transfer.recipient?.displayName.orEmpty()

    val amount: String
        get() = transfer.amount?.formattedAmount.orEmpty()

    val account: String
        get() = transfer.account?.displayName.orEmpty()

    val sentOn: String
        get() = transfer.transferDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()

    /** "Expires in n days" while the transfer still waits; empty otherwise. */
    val expiry: String
        get() = if (statusType == RallarenTransactionHistoryStatusType.PENDING && transfer.expiryDate != null) {
            context?.getString(R.string.rallaren_status_label_expires, transfer.expiryDays).orEmpty()
        } else ""

    val memo: String
        get() = transfer.memo.orEmpty()

    /** The stop note: a sent e-Transfer, on the sent tab, that can still be stopped. */
    fun isAdditionalDetailsNoteVisible(): Boolean =
        tab == RallarenTransactionHistoryTab.SENT && transfer is EmtTransfer && statusType.isStoppable
}
