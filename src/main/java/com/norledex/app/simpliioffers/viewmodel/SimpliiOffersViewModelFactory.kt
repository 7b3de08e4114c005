/*
 * Creates the offers view model for the Android ViewModelProvider, passing it the content card
 * repository, privacy policy use case and session info injected into this factory.
 */
package com.norledex.app.simpliioffers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.app.integration.models.SessionInfo
import com.norledex.app.simpliioffers.utils.PrivacyPolicyUseCase
import com.norledex.data.ContentCardsRepository
import javax.inject.Inject

class SimpliiOffersViewModelFactory @Inject constructor(
    private val contentCardRepo: ContentCardsRepository,
    private val privatePolicyUseCase: PrivacyPolicyUseCase,
    private val sessionInfo: SessionInfo,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for SimpliiOffersViewModel or any supertype of it;
        // every other class ends in IllegalArgumentException.
        return if (
            modelClass.isAssignableFrom(SimpliiOffersViewModel::class.java)
        ) {
            SimpliiOffersViewModel(
                contentCardRepo = contentCardRepo,
                privatePolicyUseCase = privatePolicyUseCase,
                sessionInfo = sessionInfo,
            ) as T
        } else {
            throw IllegalArgumentException("ManageCardViewModel Not Found")
        }
    }
}
