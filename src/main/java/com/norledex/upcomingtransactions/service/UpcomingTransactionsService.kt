/*
 * Reads the client's scheduled and failed transactions from UpcomingTransactionsApi and cancels
 * scheduled ones, returning Either<Problems, …>. Each read wraps its call in safeApiCall, turns it
 * into an Either with asResult, and lets the private map transform only a successful list. In the
 * scheduled lists a missing currency becomes CAD and a missing count 1. In every list an unknown
 * frequency or reason code becomes null and an unreadable date becomes the current time. Accounts
 * are looked up through the accounts supplier at each use.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.Payee
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.service.models.ScheduledTransaction
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import receivers.TransactionReceiver

/**
 * Reads and cancels the client's scheduled transactions through [UpcomingTransactionsApi], as the
 * upcoming transactions screens show them: bill payments go to payees, transfers to the client's
 * own accounts (looked up among the accounts read at sign-on).
 */
class UpcomingTransactionsService(
    private val api: UpcomingTransactionsApi,
    private val accounts: () -> AccountsManager = { AccountsManager.getInstance() }
) {

    // A bill payment's receiver is a Payee built from the DTO's to-fields. A null list becomes an
    // empty result rather than a problem.
    suspend fun getUpcomingBills(): Either<Problems, List<UpcomingTransaction>> =
        map(safeApiCall { api.getUpcomingBillPayments() }.asResult()) { list ->
            list.orEmpty().map { it.toScheduled(UpcomingTransaction.TransactionCategory.BILL, payee(it)) }
        }

    // A transfer's receiver is the client's account whose id is toId; a null toId leaves the
    // receiver null.
    suspend fun getUpcomingTransfers(): Either<Problems, List<UpcomingTransaction>> =
        map(safeApiCall { api.getUpcomingTransfers() }.asResult()) { list ->
            list.orEmpty().map { dto ->
                dto.toScheduled(UpcomingTransaction.TransactionCategory.TRANSFER, dto.toId?.let { accounts().getAccount(it) })
            }
        }

    // Only SCHEDULED e-Transfers are requested. Each becomes an UpcomingEmt, whose category is EMT
    // and whose receiver is the built recipient.
    suspend fun getUpcomingEtransfers(): Either<Problems, List<UpcomingTransaction>> =
        map(safeApiCall { api.getEtransfers(STATUS_SCHEDULED) }.asResult()) { list ->
            list.orEmpty().map { dto ->
                UpcomingEmt(
                    id = dto.id,
                    fromAccount = dto.fromAccountId?.let { accounts().getAccount(it) },
                    recipient = dto.recipient(),
                    amount = dto.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    currency = dto.currency ?: CAD,
                    startDate = parseDate(dto.date),
                    frequencyType = frequency(dto.frequency),
                    transfersCount = dto.transfersCount ?: 1
                )
            }
        }

    // Unlike the scheduled lists, an unparseable amount stays null here. Status matching ignores
    // case, so "cancelled" gives CANCELLED, and an unknown status falls back to FAILED. An unknown
    // brief reason becomes null, and the detailed reason is kept as sent.
    suspend fun getFailedEtransfers(): Either<Problems, List<CancelledRallaren>> =
        map(safeApiCall { api.getEtransfers(STATUS_FAILED_CANCELLED) }.asResult()) { list ->
            list.orEmpty().map { dto ->
                CancelledRallaren(
                    id = dto.id,
                    recipient = dto.recipient(),
                    accountId = dto.fromAccountId,
                    amount = CancelledRallaren.Amount(dto.amount.toBigDecimalOrNull(), dto.currency),
                    status = enumOrNull<FailedCancelledTransactionStatus>(dto.status) ?: FailedCancelledTransactionStatus.FAILED,
                    briefReasonCode = enumOrNull<FailedCancelledTransactionReason>(dto.briefReasonCode),
                    detailedReasonCode = dto.detailedReasonCode,
                    schedule = CancelledRallaren.Schedule(dto.transfersCount),
                    timeStamp = parseDate(dto.date)
                )
            }
        }

    /** Cancels a scheduled bill payment or transfer; other categories cannot be cancelled here. */
    suspend fun cancel(transaction: UpcomingTransaction): Either<Problems, Unit> {
        // A transaction without an id ends with GENERIC_ERROR before any request is sent.
        val id = transaction.id ?: return Either.Left(Problems.GENERIC_ERROR)
        // BILL and PAYMENT share the bill payment endpoint; EMT and every other category return
        // GENERIC_ERROR without a request.
        val result = when (transaction.category) {
            UpcomingTransaction.TransactionCategory.BILL,
            UpcomingTransaction.TransactionCategory.PAYMENT -> safeApiCall { api.cancelBillPayment(id) }
            UpcomingTransaction.TransactionCategory.TRANSFER -> safeApiCall { api.cancelTransfer(id) }
            else -> return Either.Left(Problems.GENERIC_ERROR)
        }
        // The response body is dropped: a Left problem passes through and any success becomes
        // Right(Unit).
        return when (val either = result.asResult()) {
            is Either.Left -> either
            is Either.Right -> Either.Right(Unit)
        }
    }

    private fun payee(dto: ScheduledItemDto): Payee = Payee().apply {
        setId(dto.toId)
        setName(dto.toName)
        setAccountNumber(dto.toNumber)
    }

    // Shared by bills and transfers, with the receiver chosen by the caller. For example, an
    // amount "12.5" stays 12.5 while "abc" becomes 0, a null currency becomes CAD and a null
    // transfersCount becomes 1.
    private fun ScheduledItemDto.toScheduled(
        category: UpcomingTransaction.TransactionCategory,
        receiver: TransactionReceiver?
    ) = ScheduledTransaction(
        id = id,
        category = category,
        fromAccount = fromAccountId?.let { accounts().getAccount(it) },
        toReceiver = receiver,
        amount = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        currency = currency ?: CAD,
        startDate = parseDate(startDate),
        frequencyType = frequency(frequency),
        transfersCount = transfersCount ?: 1
    )

    private fun EtransferDto.recipient(): EmtRecipient = EmtRecipient().apply {
        name = recipientName
        emailAddress = recipientEmail
        phoneNumber = recipientPhone
        // A null or empty email selects the mobile number method, even when no phone number is
        // present either.
        transferMethod = if (recipientEmail.isNullOrEmpty()) EmtRecipientTransferMethod.MOBILE_NUMBER else EmtRecipientTransferMethod.EMAIL
    }

    // Case-insensitive match against the Frequency constant names; null or an unmatched code gives
    // null.
    private fun frequency(code: String?): Frequency? =
        code?.let { value -> Frequency.values().firstOrNull { it.name.equals(value, ignoreCase = true) } }

    private inline fun <reified E : Enum<E>> enumOrNull(name: String?): E? =
        name?.let { value -> enumValues<E>().firstOrNull { it.name.equals(value, ignoreCase = true) } }

    private fun parseDate(text: String): Date =
        try {
            // Locale.US keeps digit parsing independent of the device locale. The result is
            // midnight in the device's default time zone.
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text) ?: Date()
        } catch (e: ParseException) {
            // An unparseable date becomes the current time instead of failing the whole list.
            Date()
        }

    // Transforms only the Right value and returns a Left problem unchanged. Being inline,
    // transform runs inside the calling suspend function.
    private inline fun <T, R> map(result: Either<Problems, T>, transform: (T) -> R): Either<Problems, R> =
        when (result) {
            is Either.Left -> result
            is Either.Right -> Either.Right(transform(result.value))
        }

    companion object {
        const val STATUS_SCHEDULED = "SCHEDULED"
        const val STATUS_FAILED_CANCELLED = "FAILED_CANCELLED"
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val CAD = "CAD"
    }
}
