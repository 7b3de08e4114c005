package com.norledex.upcomingtransactions.service.models

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import java.math.BigDecimal
import java.util.Date

/** A scheduled Interac e-Transfer; its receiver is the recipient. */
class UpcomingEmt(
    id: String,
    fromAccount: Account?,
    val recipient: EmtRecipient?,
    amount: BigDecimal,
    currency: String,
    startDate: Date,
    frequencyType: Frequency?,
    transfersCount: Int
) : ScheduledTransaction(
    id, UpcomingTransaction.TransactionCategory.EMT, fromAccount, recipient,
    amount, currency, startDate, frequencyType, transfersCount
)
