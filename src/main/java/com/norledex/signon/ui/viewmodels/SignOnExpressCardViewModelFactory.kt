/*
 * Creates SignOnExpressCardViewModel bound to one card number, so each card needs its own factory.
 * Only classes that the view model can stand in for are accepted.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

/** Creates the [SignOnExpressCardViewModel] for the card a link came with. */
class SignOnExpressCardViewModelFactory(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnAuthenticationService: SignOnAuthenticationService,
    private val sessionInfo: SessionInfo,
    private val accountRules: AccountRules,
    private val cardNumber: String,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but the assignability check below makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignOnExpressCardViewModel::class.java)) {
            return SignOnExpressCardViewModel(
                dispatcherProvider, signOnAuthenticationService, sessionInfo, accountRules, cardNumber
            ) as T
        }
        // Any other requested class throws here.
        throw IllegalArgumentException("SignOnExpressCardViewModel Not Found")
    }
}
