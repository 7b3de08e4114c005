/*
 * Builds the mortgage summary view model from a service, an account, a feature check, a renewal
 * offer id, a dispatcher provider and a brand use case, passing them through unchanged in that
 * order. ViewModelProvider calls create only when its store holds no instance for the key, so
 * these values reach a view model just once per store.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.models.Account
import com.norledex.tools.core.CoroutineDispatcherProvider

class AccountDetailsMortgageSummaryViewModelFactory(
    private val accountDetailsService: AccountDetailsMortgageService,
    private val account: Account,
    private val hasFeature: (String) -> Boolean,
    private val mortgageRenewalOfferId: String,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that is neither the summary view model nor one of its supertypes throws instead
        // of being built.
        return if (modelClass.isAssignableFrom(AccountDetailsMortgageSummaryViewModel::class.java)) {
            AccountDetailsMortgageSummaryViewModel(
                accountDetailsService,
                account,
                hasFeature,
                mortgageRenewalOfferId,
                dispatcherProvider,
                simpliiBrandProviderUseCase
            ) as T
        } else {
            throw IllegalArgumentException("AccountDetailsMortgageViewModel Not Found")
        }
    }
}
