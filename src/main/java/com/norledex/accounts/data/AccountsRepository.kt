package com.norledex.accounts.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * The customer's accounts for the current session.
 */
interface AccountsRepository {

    /**
     * The latest result of fetchAccounts. A new collector gets the last result at once; nothing is
     * emitted before the first fetch.
     */
    val accounts: Flow<Either<Problems, Accounts>>

    /**
     * Loads the accounts and publishes the result on [accounts]. Unless forceRefresh is set, the
     * accounts already loaded in this session are published again without a request.
     */
    suspend fun fetchAccounts(forceRefresh: Boolean = false)

    /**
     * The id of the account the customer marked as their default one, or null when none is set.
     */
    fun getFavoriteAccountId(): String?

    /**
     * The details of a credit card account. Other account types carry no details here and give a
     * null value.
     */
    suspend fun getAccountDetails(account: Account): Either<Problems, AccountDetailsCreditData?>
}
