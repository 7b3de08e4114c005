/*
 * Supplies a ViewModelProvider with AccountViewModel instances, each built from the same
 * repositories and dispatcher provider this factory holds.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.tools.core.CoroutineDispatcherProvider

/**
 * Builds the [AccountViewModel] of a deposit (or other non credit) account's details screen.
 */
class AccountViewModelFactory(
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is AccountViewModel or one of its
        // supertypes, so the unchecked cast below cannot fail at runtime.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            return AccountViewModel(microMobileInsightsRepository, remoteContentRepository, dispatcherProvider) as T
        }
        // Any other class is refused rather than built.
        throw IllegalArgumentException("Unknown view model class: ${modelClass.name}")
    }
}
