package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.tools.core.CoroutineDispatcherProvider

/**
 * Builds the account view model of an account's details screen: an [AccountCreditViewModel] when
 * that (or any account view model) is asked for, so a credit card screen and the base screen share
 * one factory.
 */
class AccountCreditViewModelFactory(
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountCreditViewModel::class.java)) {
            return AccountCreditViewModel(microMobileInsightsRepository, remoteContentRepository, dispatcherProvider) as T
        }
        throw IllegalArgumentException("Unknown view model class: ${modelClass.name}")
    }
}
