package com.norledex.accounts.gic.data

import com.norledex.accounts.gic.data.model.AccountDetailsGic
import com.norledex.accounts.gic.data.model.GicTransactions
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * A GIC account's details and transactions, from the GIC details service.
 */
class AccountDetailsGicRepository @Inject constructor(
    private val service: AccountDetailsGicService,
) {

    suspend fun fetchAccountDetails(accountId: String): Either<Problems, AccountDetailsGic> =
        safeApiCall { service.getAccountDetails(accountId) }.asResult()

    /** The transactions between the dates (yyyy-MM-dd); without dates, the service's default period. */
    suspend fun fetchTransactions(accountId: String, fromDate: String?, toDate: String?): Either<Problems, GicTransactions> =
        safeApiCall { service.getTransactions(accountId, fromDate, toDate) }.asResult()
}
