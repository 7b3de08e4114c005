/*
 * Narrows the past payments to a window of days and an optional account, then orders them newest
 * first.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.model.BillPaymentTransaction
import java.time.LocalDate
import javax.inject.Inject

/**
 * The bill payments made in the last [fromDate] days, newest first; with [accountId], only those
 * paid from that account.
 */
class PastBillPaymentTransactionPagingSource @Inject constructor(
    billPaymentRepository: BillPaymentRepository,
    apiErrorsRepository: APIErrorsRepository,
    private val fromDate: Int,
    private val accountId: String?,
) : BillPaymentTransactionPages(billPaymentRepository, apiErrorsRepository, BillPaymentRepository.STATUS_PAST) {

    /**
     * With fromDate 30, a payment dated 30 days ago stays and one dated 31 days ago is dropped; a
     * missing or unreadable date is always kept.
     */
    override fun keep(transaction: BillPaymentTransaction, date: LocalDate?): Boolean =
        (accountId == null || transaction.fromAccountId == accountId) &&
            (date == null || !date.isBefore(LocalDate.now().minusDays(fromDate.toLong())))

    /**
     * Compares the date text, which follows date order for yyyy-MM-dd strings.
     */
    override val sort: Comparator<BillPaymentTransaction> =
        compareByDescending { it.paymentDate.orEmpty() }
}
