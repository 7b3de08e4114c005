/*
 * Builds SignOnSecureTokenViewModel for the ViewModelProvider, handing on the dispatcher provider,
 * repository, authentication service, session info and the secure token given to this factory.
 * Asking it for any class that SignOnSecureTokenViewModel cannot be assigned to throws instead.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnSecureTokenViewModelFactory(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val remoteContentRepository: RemoteContentRepository,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    private val secureToken: String
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds because create returns only after the assignability check succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignOnSecureTokenViewModel::class.java)) {
            return SignOnSecureTokenViewModel(
                dispatcherProvider,
                remoteContentRepository,
                signOnAuthenticationService,
                sessionInfo,
                secureToken
            ) as T
        } else {
            throw IllegalArgumentException("SignOnSecureTokenViewModel Not Found")
        }
    }
}
