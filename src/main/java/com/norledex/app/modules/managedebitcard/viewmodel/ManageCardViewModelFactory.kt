/*
 * Keeps the eight dependencies that ManageCardViewModel takes, received through constructor
 * injection, and passes them in constructor order to a new view model whenever a ViewModelProvider
 * asks this factory to create one. Any other requested class is refused with an exception.
 */
package com.norledex.app.modules.managedebitcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.app.modules.accounts.data.RosEligibilityUseCase
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.data.PayProRepositoryImp
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

/**
 * Builds ManageCardViewModel for screens that are not Hilt view model owners (the landing
 * screen's card options).
 */
class ManageCardViewModelFactory @Inject constructor(
    private val manageCardRepository: ManageCardRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val payProRepository: PayProRepositoryImp,
    private val debitCardProductUseCase: DebitCardProductUseCase,
    private val dispatcher: CoroutineDispatcherProvider,
    private val rosEligibilityUseCase: RosEligibilityUseCase,
    private val accounts: AccountsManager,
    private val accountsRepository: AccountsRepository,
) : ViewModelProvider.Factory {

    /** Only ManageCardViewModel (or a supertype of it) can be built; any other class throws. */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs from the requested class toward ManageCardViewModel, so a request for a
        // subclass of ManageCardViewModel fails here and reaches the throw.
        if (modelClass.isAssignableFrom(ManageCardViewModel::class.java)) {
            // The cast to T is unchecked because of erasure, but it holds after the check above.
            @Suppress("UNCHECKED_CAST")
            return ManageCardViewModel(
                manageCardRepository,
                apiErrorsRepository,
                payProRepository,
                debitCardProductUseCase,
                dispatcher,
                rosEligibilityUseCase,
                accounts,
                accountsRepository,
            ) as T
        }
        // This exception propagates out of the provider's get call to the screen that requested
        // the view model.
        throw IllegalArgumentException("ManageCardViewModel Not Found")
    }
}
