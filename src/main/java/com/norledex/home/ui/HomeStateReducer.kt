/*
 * Turns one home-screen event into the next HomeState. Construction pairs an event with a numeric
 * kind, and calling the reducer on the current state returns a copy with that event's payload
 * applied. Each branch casts events to the subtype its kind expects without checking it. A kind
 * that does not match the event's runtime type therefore throws ClassCastException.
 */
package com.norledex.home.ui

import com.norledex.tools.core.StringHelpers

/**
 * Applies the payload of [events] to a [HomeViewModel.HomeState]; [eventKind] selects
 * which event type [events] holds and which state fields are updated.
 */
class HomeStateReducer(
    private val events: HomeViewModel.HomeEvents,
    private val eventKind: Int
) : Function1<HomeViewModel.HomeState, HomeViewModel.HomeState> {
    /**
     * Every branch builds its result with copy, so fields the branch does not name keep their
     * values from state.
     */
    override fun invoke(state: HomeViewModel.HomeState): HomeViewModel.HomeState {
        when (eventKind) {
            14 -> return state.copy(
                tertiaryOptions = (events as HomeViewModel.HomeEvents.TertiarySheetSelection).tertiaryOptions
            )
            0 -> return state.copy(
                advisorContact = (events as HomeViewModel.HomeEvents.AdvisorContactAvailable).contact
            )
            1 -> return state.copy(
                advisorNumber = (events as HomeViewModel.HomeEvents.AdvisorContactClick).number
            )
            2 -> return state.copy(
                contentCards = (events as HomeViewModel.HomeEvents.ContentCardsLoaded).contentCards,
                contentCardsLoaded = true
            )
            // A global error ends loading and replaces the problem list with a mutable copy of the
            // event's problems.
            13 -> return state.copy(
                isLoading = false,
                problems = (events as HomeViewModel.HomeEvents.GlobalError).problem.toMutableList()
            )
            // Loading account cards also clears isLoading, so either this event or a global error
            // stops the spinner.
            6 -> return state.copy(
                isLoading = false,
                accountCardsData = (events as HomeViewModel.HomeEvents.AccountCardsDataLoaded).accountCardsData.toMutableList(),
                accountCardsLoaded = true
            )
            5 -> return state.copy(
                replaceDamagedCardData = (events as HomeViewModel.HomeEvents.ReplaceDamageCardDataChanged).replaceDamagedCardData
            )
            12 -> return state.copy(
                showSurvey = (events as HomeViewModel.HomeEvents.ShowSurvey).show
            )
            4 -> return state.copy(
                preDebitCardUnlockData = (events as HomeViewModel.HomeEvents.PreDebitCardUnlockDataChanged).preDebitCardUnlockData
            )
            9 -> return state.copy(
                offerGhostAccountList = (events as HomeViewModel.HomeEvents.GetAdobeOffer).offerGhostAccountList
            )
            3 -> return state.copy(
                teaserOffer = (events as HomeViewModel.HomeEvents.TeaserCardAvailable).offer
            )
            10 -> return state.copy(
                quickActionSection = (events as HomeViewModel.HomeEvents.QuickActionsLoaded).quickActionSection
            )
            8 -> return state.copy(
                navToTab = (events as HomeViewModel.HomeEvents.NavigateToTab).navToTab
            )
            // The event is cast twice to the same subtype, once for each of the two fields it
            // sets.
            7 -> return state.copy(
                bottomNavItems = (events as HomeViewModel.HomeEvents.SetupAdviceTab).bottomNavItems,
                adviceTabEntryPoint = (events as HomeViewModel.HomeEvents.SetupAdviceTab).adviceTabEntryPoint
            )
            // If grantorData or person is null, state is returned unchanged, so an earlier
            // grantorName is kept rather than cleared.
            11 -> return (events as HomeViewModel.HomeEvents.GrantorFetched).grantor.grantorData?.person?.let {
                // The first and last names are joined with a single space before title casing, so
                // a null part becomes the text "null".
                state.copy(
                    grantorName = StringHelpers.titleCase("${it.firstName} ${it.lastName}")
                )
            } ?: state

            else -> return state.copy(
                showHelpCentre = (events as HomeViewModel.HomeEvents.ShowHelpCentre).show
            )
        }
    }
}
