/*
 * Reduces one offers event into a new screen state. An updater is built around a single event and
 * then invoked like a function on the current state, returning a copy in which only the fields
 * that event owns have changed.
 */
package com.norledex.app.simpliioffers.viewmodel

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersEvents
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersEvents.Loading
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersEvents.PartnerCardsLoaded
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersEvents.PrivacyPolicyFetched
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersEvents.SimpliiCardsLoaded
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel.SimpliiOffersState

internal class SimpliiOffersStateUpdater(
    private val events: SimpliiOffersEvents
) : (SimpliiOffersState) -> SimpliiOffersState {
    override fun invoke(state: SimpliiOffersState): SimpliiOffersState {
        // Each card-loaded event forces loading to false and replaces only its own card list, so
        // Simplii and partner cards loaded in either order both remain in state.
        return when (events) {
            is Loading -> {
                state.copy(
                    loading = events.loading
                )
            }
            is SimpliiCardsLoaded -> {
                state.copy(
                    loading = false,
                    simpliiContentCards = events.contentCards,
                )
            }

            is PartnerCardsLoaded -> {
                state.copy(
                    loading = false,
                    partnerContentCards = events.contentCards
                )
            }

            // The loading flag is left unchanged here.
            is PrivacyPolicyFetched -> {
                state.copy(
                    privacyPolicy = events.privacyPolicy
                )
            }
        }
    }
}
