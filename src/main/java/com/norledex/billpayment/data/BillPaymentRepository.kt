/*
 * Every call goes through safeApiCall and asResult, which turn the Retrofit response into an
 * Either with Problems on the left, and a null list body becomes an empty list on the right. Only
 * fetchPayees and deletePayee touch the shared payees list: a successful fetch replaces it, a
 * successful delete drops that id, and add or update leave it stale until the next fetch.
 * canPayBills asks CustomerRules again on every read.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * The client's payees and bill payments through [BillPaymentService]. The payees read last are
 * kept, so the screens of the flow share them until they are read again.
 */
class BillPaymentRepository @Inject constructor(
    private val customerRules: CustomerRules,
    private val billPaymentService: BillPaymentService
) {

    /**
     * Volatile, so a list written on one thread is seen by readers on others; each write swaps in
     * a new list rather than changing the old one.
     */
    @Volatile
    var payees: List<Payee> = emptyList()
        private set

    /** Whether the client may pay bills (a warm card client has no account to pay from). */
    val canPayBills: Boolean
        get() = !customerRules.isWarmCard

    /**
     * A failure leaves the kept payees as they were; a null body yields an empty list, which also
     * empties the cache.
     */
    suspend fun fetchPayees(): Either<Problems, List<Payee>> =
        when (val result = safeApiCall { billPaymentService.fetchPayees() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value.orEmpty().also { payees = it })
        }

    suspend fun addPayee(payee: Payee): Either<Problems, Payee> =
        safeApiCall { billPaymentService.addPayee(payee) }.asResult()

    suspend fun updatePayee(payee: Payee): Either<Problems, Payee> =
        safeApiCall { billPaymentService.updatePayee(payee.id, payee) }.asResult()

    suspend fun deletePayee(id: String): Either<Problems, Unit> =
        when (val result = safeApiCall { billPaymentService.deletePayee(id) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> {
                // filterNot drops every payee with this id; if none has it, the cache keeps the
                // same entries.
                payees = payees.filterNot { it.id == id }
                Either.Right(Unit)
            }
        }

    suspend fun searchMerchants(search: String): Either<Problems, List<Merchant>> =
        when (val result = safeApiCall { billPaymentService.searchMerchants(search) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value.orEmpty())
        }

    suspend fun sendPayments(payments: List<Payment>): Either<Problems, List<Payment>> =
        when (val result = safeApiCall { billPaymentService.sendPayments(payments) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value.orEmpty())
        }

    /**
     * A null payeeId leaves the payeeId query out of the request, so payments to all payees come
     * back.
     */
    suspend fun fetchBillPayments(status: String, payeeId: String? = null): Either<Problems, List<BillPaymentTransaction>> =
        when (val result = safeApiCall { billPaymentService.fetchBillPayments(status, payeeId) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value.orEmpty())
        }

    suspend fun cancelBillPayment(id: String): Either<Problems, Unit> =
        when (val result = safeApiCall { billPaymentService.cancelBillPayment(id) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(Unit)
        }

    companion object {
        /**
         * The status values the past and upcoming paging sources send to fetchBillPayments.
         */
        const val STATUS_PAST = "PAST"
        const val STATUS_UPCOMING = "UPCOMING"
    }
}
