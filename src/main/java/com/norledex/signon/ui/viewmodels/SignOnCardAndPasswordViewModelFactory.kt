/*
 * Builds SignOnCardAndPasswordViewModel from the six dependencies it holds and passes them on in
 * constructor order. ViewModelProvider calls create with the class it was asked for.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

/** Creates the [SignOnCardAndPasswordViewModel] of a card and password form. */
class SignOnCardAndPasswordViewModelFactory(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnAuthenticationService: SignOnAuthenticationService,
    private val sessionInfo: SessionInfo,
    private val accountRules: AccountRules,
    private val utilities: BankingUtilitiesIntegration,
    private val preferences: Preferences,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but it holds because the check below admits only classes that
     * the view model is a subtype of.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModel::class.java also passes this check, because the view model is assignable to
        // it.
        if (modelClass.isAssignableFrom(SignOnCardAndPasswordViewModel::class.java)) {
            // A new instance is made on each call; the provider's store keeps it for reuse.
            return SignOnCardAndPasswordViewModel(
                dispatcherProvider, signOnAuthenticationService, sessionInfo, accountRules, utilities, preferences
            ) as T
        }
        // Any other class, such as SignOnExpressCardViewModel, ends here.
        throw IllegalArgumentException("SignOnCardAndPasswordViewModel Not Found")
    }
}
