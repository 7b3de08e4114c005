package com.norledex.home.accountCards

import com.norledex.accounts.data.AccountsRepository
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Account
import com.norledex.models.AccountCompositeData
import com.norledex.tools.core.Either
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * The home screen's list of accounts, as the accounts repository gives them: for each account
 * group (in the order the groups first appear) its header, then its accounts' cards in display
 * order, then the home's contextual insights widget once the insights repository has one for the
 * home (the screen asks for it as it opens). A failed read gives the repository's problems.
 */
class AccountCardDataUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
) {

    operator fun invoke(): Flow<Either<Problems, List<AccountCompositeData>>> =
        accountsRepository.accounts.combine(
            microMobileInsightsRepository.contextualInsightsWidget.onStart { emit(null) }
        ) { result, widget ->
            when (result) {
                is Either.Left -> Either.Left(result.error)
                is Either.Right -> Either.Right(cards(result.value.accountsList.orEmpty()) + insights(widget))
            }
        }

    private fun insights(widget: ContextualInsightsWidget?): List<AccountCompositeData> =
        if (widget != null && widget.location == ContextualInsightsLocation.HOME) {
            listOf(AccountCompositeData.ContextualInsightWidget(widget))
        } else {
            emptyList()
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
