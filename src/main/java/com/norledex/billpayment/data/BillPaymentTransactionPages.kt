package com.norledex.billpayment.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.tools.core.Either
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Pages of the bill payments of one status (past or upcoming) kept by [keep], in the order of
 * [sort]: the service sends them all at once, so the first load reads them and the pages are cut
 * from that list (the key is the index of a page's first payment, or for a page loaded before
 * the others, the index just past its last payment). A failure of the service is
 * the error of the load, with the message the app shows for its code.
 */
abstract class BillPaymentTransactionPages(
    private val billPaymentRepository: BillPaymentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val status: String,
) : PagingSource<Int, BillPaymentTransaction>() {

    private var transactions: List<BillPaymentTransaction>? = null

    /** Whether the payment belongs in these pages. */
    protected abstract fun keep(transaction: BillPaymentTransaction, date: LocalDate?): Boolean

    /** The order of the pages. */
    protected abstract val sort: Comparator<BillPaymentTransaction>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillPaymentTransaction> {
        val all = transactions ?: when (val result = billPaymentRepository.fetchBillPayments(status)) {
            is Either.Left -> {
                val message = result.error.code?.let { apiErrorsRepository.getErrorMessage(it) }.orEmpty()
                return LoadResult.Error(IllegalStateException(message))
            }
            is Either.Right -> result.value
                .filter { keep(it, it.paymentDate?.let(::parseDate)) }
                .sortedWith(sort)
                .also { transactions = it }
        }
        val key = params.key ?: 0
        val prepend = params is LoadParams.Prepend
        val start = (if (prepend) key - params.loadSize else key).coerceIn(0, all.size)
        val end = (if (prepend) key else start + params.loadSize).coerceIn(start, all.size)
        return LoadResult.Page(
            data = all.subList(start, end),
            prevKey = if (start == 0) null else start,
            nextKey = if (end >= all.size) null else end,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, BillPaymentTransaction>): Int? =
        state.anchorPosition?.let { anchor -> (anchor - state.config.pageSize / 2).coerceAtLeast(0) }

    protected companion object {
        fun parseDate(date: String): LocalDate? =
            try {
                LocalDate.parse(date.take(10))
            } catch (e: DateTimeParseException) {
                null
            }
    }
}
