package com.norledex.app.simpliioffers.viewmodel

import androidx.lifecycle.viewModelScope

import com.norledex.app.integration.models.SessionInfo
import com.norledex.app.simpliioffers.utils.PrivacyPolicyUseCase
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.ContentCardsRepository
import com.norledex.models.CaptionedOfferType
import com.norledex.models.ContentCardItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * View model class for Simplii offers screen of the application
 * Content card updates from the repository are turned into events, which the reducer folds into a new state
 */
class SimpliiOffersViewModel @Inject constructor(
    contentCardRepo: ContentCardsRepository,
    privatePolicyUseCase: PrivacyPolicyUseCase,
    sessionInfo: SessionInfo
) : ComposeViewModel<SimpliiOffersViewModel.SimpliiOffersState, SimpliiOffersViewModel.SimpliiOffersEvents>(
    SimpliiOffersState.default,
    updateSimpliiOffersState
) {

    private val contentCardRepository = contentCardRepo
    private val alreadyLoggedIds = ArrayList<String>()

    init {
        // distinctUntilChanged skips an emission equal to the last one, so the session count and
        // the policy fetch run only when the card list actually changes.
        contentCardRepo.contentCards
            .distinctUntilChanged()
            .onEach { list ->

                //filter the content cards by type
                val simpliiCards = list.filter {
                    // Cards whose locationNative is neither SIMPLII nor PARTNER go into neither
                    // list and are not counted. For example, 3 Simplii cards and 2 partner cards
                    // give a session count of 5.
                    it.contentCard.locationNative == CaptionedOfferType.SIMPLII
                }
                val marketPlaceCards = list.filter {
                    it.contentCard.locationNative == CaptionedOfferType.PARTNER
                }
                //store the total offer count in the session
                sessionInfo.sessionSimpliiOfferCount.value =
                    marketPlaceCards.size + simpliiCards.size

                //dispatch filtered cards to reducer
                dispatchEvent(SimpliiOffersEvents.SimpliiCardsLoaded(simpliiCards))
                dispatchEvent(SimpliiOffersEvents.PartnerCardsLoaded(marketPlaceCards))
                // The policy string is fetched again on every distinct card emission, after both
                // card lists have been dispatched.
                val policyString = privatePolicyUseCase.getPolicyString()
                dispatchEvent(SimpliiOffersEvents.PrivacyPolicyFetched(policyString))
            }
            .launchIn(viewModelScope)
    }

    /**
     * dispatch a click on the content card's deep link
     * @param url deep link of the card
     */
    fun contentCardClicked(url: String) {
        viewModelScope.launch {
            dispatchEvent(SimpliiOffersEvents.ContentCardClick(url))
        }
    }

    /**
     * dispatch a click on the content card's legal link
     * @param url legal link of the card
     */
    fun contentCardLegalLinkClicked(url: String) {
        viewModelScope.launch {
            dispatchEvent(SimpliiOffersEvents.ContentCardLegalLinkClick(url))
        }
    }

    /**
     * disable the interacted content card in the Simplii and partner lists
     * @param activityName to compare and mark current selected card
     */
    fun disableInteractedContentCard(activityName: String?) {
        //separate the content cards by type
        var mutableSimplii =
            (stateFlow.value as SimpliiOffersState).simpliiContentCards.toMutableList()
        var mutableDuplicateMarketPlace =
            (stateFlow.value as SimpliiOffersState).partnerContentCards.toMutableList()

        //find index and update list based on identifier
        mutableSimplii.firstOrNull {
            // A null activityName matches a card whose activityName is null. Only the first match
            // in each list is disabled, and a card present in both lists is disabled in both.
            it.contentCard.activityName == activityName
        }?.let {
            val updatedCard = it.copy(isDisabled = true)
            // indexOf returns the first equal element, which is the one firstOrNull just found, so
            // the replacement lands at that position.
            mutableSimplii[mutableSimplii.indexOf(it)] = updatedCard
            // An event is dispatched only when a match was found, so with no match the state is
            // left as it is.
            dispatchEvent(SimpliiOffersEvents.SimpliiCardsLoaded(mutableSimplii))
        }

        //find index and update list based on identifier
        mutableDuplicateMarketPlace.firstOrNull {
            it.contentCard.activityName == activityName
        }?.let {
            val updatedCard = it.copy(isDisabled = true)
            mutableDuplicateMarketPlace[mutableDuplicateMarketPlace.indexOf(it)] = updatedCard
            dispatchEvent(SimpliiOffersEvents.PartnerCardsLoaded(mutableDuplicateMarketPlace))
        }
    }

    /**
     * dismiss the current card with the provided id
     * @param id of the card
     */
    fun dismissCard(id: String) {
        viewModelScope.launch {
            // The state is not changed here. The lists change only through the repository flow or
            // disableInteractedContentCard.
            contentCardRepository.dismissCard(id)
        }
    }

    /**
     * show/hide loader
     * @param load true to show the loader
     */
    fun manipulateLoader(load: Boolean) {
        viewModelScope.launch {
            dispatchEvent(SimpliiOffersEvents.Loading(load))
        }
    }

    /**
     * log the content card to Braze, once per card id
     * @param id to identify the card
     * @param brazeContentCardLogger to be used to track data
     */
    fun logCardToBraze(id: String, brazeContentCardLogger: BrazeContentCardLogger) {
        viewModelScope.launch {
            // The id is recorded before the logger call and removed again if the call fails, so a
            // failed log is not marked and a later call for the same id tries again.
            if (alreadyLoggedIds.contains(id)) return@launch
            alreadyLoggedIds.add(id)
            runCatching {
                withContext(Dispatchers.Default) {
                    brazeContentCardLogger.onLogBrazeContentCard(id, false)
                }
            }.onFailure { ex ->
                alreadyLoggedIds.remove(id)
                Timber.e(ex)
            }
        }
    }


    sealed interface SimpliiOffersEvents {
        data class Loading(val loading: Boolean) : SimpliiOffersEvents

        data class SimpliiCardsLoaded(val contentCards: List<ContentCardItem>) : SimpliiOffersEvents

        data class PartnerCardsLoaded(val contentCards: List<ContentCardItem>) : SimpliiOffersEvents

        data class PrivacyPolicyFetched(val privacyPolicy: String?) : SimpliiOffersEvents

        data class ContentCardClick(val deeplink: String) : SimpliiOffersEvents

        data class ContentCardLegalLinkClick(val legalLinkUrl: String) : SimpliiOffersEvents
    }

    data class SimpliiOffersState(
        val loading: Boolean,
        val simpliiContentCards: List<ContentCardItem>,
        val partnerContentCards: List<ContentCardItem>,
        val privacyPolicy: String?,
    ) {

        companion object {
            /**
             * The screen starts in the loading state, with empty card lists and no policy.
             */
            val default = SimpliiOffersState(
                loading = true,
                simpliiContentCards = listOf(),
                partnerContentCards = listOf(),
                privacyPolicy = null
            )
        }
    }

    companion object {
        /**
         * The reducer takes the event first and returns a function of the state. Click events fall
         * to else and leave the state unchanged.
         */
        val updateSimpliiOffersState = { action: SimpliiOffersEvents ->
            { state: SimpliiOffersState ->
                when (action) {
                    is SimpliiOffersEvents.Loading -> state.copy(loading = action.loading)
                    is SimpliiOffersEvents.PrivacyPolicyFetched -> state.copy(
                        privacyPolicy = action.privacyPolicy
                    )

                    is SimpliiOffersEvents.SimpliiCardsLoaded -> state.copy(loading = false, simpliiContentCards = action.contentCards)
                    is SimpliiOffersEvents.PartnerCardsLoaded -> state.copy(loading = false, partnerContentCards = action.contentCards)
                    else -> state
                }
            }
        }
    }

}
