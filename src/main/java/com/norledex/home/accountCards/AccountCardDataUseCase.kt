package com.norledex.home.accountCards

import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Account
import com.norledex.models.AccountCompositeData
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The home screen's list of accounts, as the accounts repository gives them: for each account
 * group (in the order the groups first appear) its header, then its accounts' cards in display
 * order. A failed read gives the repository's problems.
 */
class AccountCardDataUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
) {

    operator fun invoke(): Flow<Either<Problems, List<AccountCompositeData>>> =
        accountsRepository.accounts.map { result ->
            when (result) {
                is Either.Left -> Either.Left(result.error)
                is Either.Right -> Either.Right(cards(result.value.accountsList.orEmpty()))
            }
        }

    private fun cards(accounts: List<Account>): List<AccountCompositeData> =
        accounts.groupBy { it.groupType }.flatMap { (group, groupAccounts) ->
            listOf<AccountCompositeData>(AccountCompositeData.AccountHeader(group)) +
                groupAccounts.sortedBy { it.displayOrder }.map(::card)
        }

    private fun card(account: Account): AccountCompositeData.AccountCardData =
        AccountCompositeData.AccountCardData(
            accountId = account.id.orEmpty(),
            accountName = account.displayName,
            accountNumber = account.displayAccount,
            balance = account.formattedBalance.toString(),
            creditCard = account.isCreditCard(),
        )
}
