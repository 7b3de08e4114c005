package com.norledex.upcomingtransactions.service.models

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import java.math.BigDecimal
import java.util.Date
import receivers.TransactionReceiver

/**
 * A scheduled bill payment or transfer: the account it is taken from, who receives it, the amount
 * and when and how often it goes.
 */
open class ScheduledTransaction(
    private val id: String,
    private val category: UpcomingTransaction.TransactionCategory,
    private val fromAccount: Account?,
    private val toReceiver: TransactionReceiver?,
    val amount: BigDecimal,
    val currency: String,
    private val startDate: Date,
    private val frequencyType: Frequency?,
    private val transfersCount: Int
) : UpcomingTransaction {

    override fun getId(): String = id
    override fun getCategory(): UpcomingTransaction.TransactionCategory = category
    override fun getFromAccount(): Account? = fromAccount
    override fun getToReceiver(): TransactionReceiver? = toReceiver
    override fun getStartDate(): Date = startDate
    override fun getFrequencyType(): Frequency? = frequencyType
    override fun getTransfersCount(): Int = transfersCount

    /** "$125.00 CAD". */
    override fun getFormattedAmountWithCode(): String =
        "$" + amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + " " + currency

    /** "125.00 dollars CAD", as screen readers say the amount. */
    override fun getAmountDescription(): String =
        amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + " dollars " + currency
}
