package com.norledex.accounts.data

import com.norledex.android.mobi.banking.base.data.AemContentRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UserSegmentProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.converters.AccountsDtoConverter
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.tools.AccountsGroupGenerator
import com.norledex.ebanking.types.AccountType
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Accounts come from the eBanking accounts service and are kept in the session data, so a later
 * fetch in the same session is answered from there unless a refresh is asked for.
 */
class AccountsRepositoryImpl(
    private val accountsDtoConverter: AccountsDtoConverter,
    private val sessionBacking: SessionBacking,
    private val accountService: AccountService,
    private val aemContentRepository: AemContentRepository,
    private val brandProviderUseCase: SimpliiBrandProviderUseCase,
    private val userSegmentProviderUseCase: UserSegmentProviderUseCase,
    private val sessionInfo: SessionInfo,
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val accountsGroupGenerator: AccountsGroupGenerator
) : AccountsRepository {

    private companion object {
        /**
         * Key in sessionBacking.sessionData under which the loaded accounts are kept.
         */
        const val KEY_ACCOUNTS = "keyAccountsRepositoryAccounts"
    }

    /**
     * Replays the last result to each new collector.
     */
    private val accountsState = MutableSharedFlow<Either<Problems, Accounts>>(replay = 1)

    override val accounts: Flow<Either<Problems, Accounts>> = accountsState

    override suspend fun fetchAccounts(forceRefresh: Boolean) {
        val cached = sessionBacking.sessionData[KEY_ACCOUNTS] as? Accounts
        if (!forceRefresh && cached != null) {
            accountsState.emit(Either.Right(cached))
            return
        }
        when (val result = safeApiCall { accountService.getAccounts() }.asResult()) {
            is Either.Left -> accountsState.emit(Either.Left(result.error))
            is Either.Right -> {
                val loaded = accountsDtoConverter.convert(result.value)
                // Only a successful load is kept, so a failure is retried on the next fetch.
                sessionBacking.sessionData[KEY_ACCOUNTS] = loaded
                accountsState.emit(Either.Right(loaded))
            }
        }
    }

    override fun getFavoriteAccountId(): String? =
        BANKING.sessionInfo.userPreferences.defaultAccountId

    override suspend fun getAccountDetails(account: Account): Either<Problems, AccountDetailsCreditData?> {
        // Only a credit card account with an id has details to fetch.
        val accountId = account.id
        if (account.type != AccountType.CREDIT_CARD || accountId == null) {
            return Either.Right(null)
        }
        return when (val result = safeApiCall { accountService.getCreditCardAccountDetails(accountId) }.asResult()) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> Either.Right(result.value)
        }
    }
}
