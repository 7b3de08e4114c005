package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.model.BillPaymentTransaction
import java.time.LocalDate
import javax.inject.Inject

/**
 * The bill payments scheduled for the next [toDate] days, soonest first; with [accountId], only
 * those to be paid from that account.
 */
class UpcomingBillPaymentTransactionPagingSource @Inject constructor(
    billPaymentRepository: BillPaymentRepository,
    apiErrorsRepository: APIErrorsRepository,
    private val toDate: Int,
    private val accountId: String?,
) : BillPaymentTransactionPages(billPaymentRepository, apiErrorsRepository, BillPaymentRepository.STATUS_UPCOMING) {

    override fun keep(transaction: BillPaymentTransaction, date: LocalDate?): Boolean =
        (accountId == null || transaction.fromAccountId == accountId) &&
            (date == null || !date.isAfter(LocalDate.now().plusDays(toDate.toLong())))

    override val sort: Comparator<BillPaymentTransaction> =
        compareBy { it.paymentDate.orEmpty() }
}
