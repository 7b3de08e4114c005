/*
 * Packs many small home-screen functions into one class, selected by an integer id: type-checked
 * no-op callbacks, semantics blocks, a mapping from each home event to the function that applies
 * it to the state, and state reducers. Id 10 is the hub. For each HomeEvents value it returns
 * either a HomeEventReducer built from that event and an index, or another instance of this class
 * whose id picks a fixed state change. Ids 27 and up hand landing state and events to
 * LandingViewModel.
 */
package com.norledex.home.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.ui.HomeViewModel.HomeEvents
import com.norledex.home.ui.HomeViewModel.HomeState
import com.norledex.models.QuickActions

/**
 * Shared body for the home screen's no-op callbacks, semantics blocks,
 * event-to-reducer mapping and state reducers, selected by [id].
 */
class HomeEventStateLambda(@JvmField val id: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(o: Any?): Any? {
        // Every branch casts its argument, so a value of the wrong type throws ClassCastException
        // instead of being ignored.
        return when (id) {
            0 -> {
                o as FinancialAdvisorInfo
                Unit
            }

            1, 2, 3 -> {
                o as QuickActions
                Unit
            }

            4, 5, 6 -> {
                (o as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }

            7, 8, 9 -> {
                o as SemanticsPropertyReceiver
                Unit
            }

            10 -> {
                // Picks the reducer that applies this event to the home state.
                when (val matchingEvent = o as HomeEvents) {
                    is HomeEvents.AccountCardsDataLoaded -> HomeEventReducer(matchingEvent, 6)
                    is HomeEvents.ContentCardsLoaded -> HomeEventReducer(matchingEvent, 2)
                    is HomeEvents.QuickActionsLoaded -> HomeEventReducer(matchingEvent, 10)
                    is HomeEvents.ShowSurvey -> HomeEventReducer(matchingEvent, 12)
                    // Events without data such as OpenCDIC and LaunchSurvey, and most click
                    // events, map to ids that return the state unchanged, so the state is not
                    // altered for them.
                    HomeEvents.OpenCDIC -> HomeEventStateLambda(16)
                    HomeEvents.LaunchSurvey -> HomeEventStateLambda(17)
                    is HomeEvents.ContentCardClick -> HomeEventStateLambda(18)
                    is HomeEvents.LaunchQuickActions -> HomeEventStateLambda(20)
                    is HomeEvents.AccountCardClickAction -> HomeEventStateLambda(21)
                    is HomeEvents.GlobalError -> HomeEventReducer(matchingEvent, 13)
                    is HomeEvents.PrimaryActionClick -> HomeEventStateLambda(19)
                    is HomeEvents.TertiarySheetSelection -> HomeEventReducer(matchingEvent, 14)
                    is HomeEvents.TertiaryActionSelected -> HomeEventStateLambda(22)
                    is HomeEvents.NotificationBannerActionClick -> HomeEventStateLambda(23)
                    is HomeEvents.SectionalNotificationBannerActionClick -> HomeEventStateLambda(24)
                    is HomeEvents.ShowHelpCentre -> HomeEventReducer(matchingEvent, 15)
                    is HomeEvents.LaunchHelpCentre -> HomeEventStateLambda(25)
                    is HomeEvents.HomeProblems -> HomeEventStateLambda(26)
                    is HomeEvents.AdvisorContactAvailable -> HomeEventReducer(matchingEvent, 0)
                    is HomeEvents.AdvisorContactClick -> HomeEventReducer(matchingEvent, 1)
                    is HomeEvents.AdvisorBookAppointmentClick -> HomeEventStateLambda(11)
                    is HomeEvents.TotalBalanceQuickTipClick -> HomeEventStateLambda(12)
                    is HomeEvents.LaunchInsights -> HomeEventStateLambda(13)
                    is HomeEvents.TeaserCardAvailable -> HomeEventReducer(matchingEvent, 3)
                    is HomeEvents.AdvisorGoalPlannerClick -> HomeEventStateLambda(14)
                    is HomeEvents.PreDebitCardUnlockDataChanged -> HomeEventReducer(matchingEvent, 4)
                    is HomeEvents.ReplaceDamageCardDataChanged -> HomeEventReducer(matchingEvent, 5)
                    is HomeEvents.SetupAdviceTab -> HomeEventReducer(matchingEvent, 7)
                    is HomeEvents.NavigateToTab -> HomeEventReducer(matchingEvent, 8)
                    is HomeEvents.GetAdobeOffer -> HomeEventReducer(matchingEvent, 9)
                    is HomeEvents.GrantorFetched -> HomeEventReducer(matchingEvent, 11)
                    else -> HomeEventStateLambda(15)
                }
            }

            // These are identity reducers: the same state object comes back. Id 15 also serves
            // every event not listed under id 10.
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25 -> o as HomeState

            // Id 22 serves TertiaryActionSelected. It clears the selected action and copies every
            // other field.
            22 -> (o as HomeState).copy(
                selectedAction = null,
            )

            // Id 26 serves HomeProblems and clears the pull-to-refresh flag while keeping all
            // other fields.
            26 -> (o as HomeState).copy(
                isPullToRefreshActive = false,
            )

            // Ids 27 and 28 pass the landing state to the LandingViewModel functions named here.
            // Any id above 28 treats the argument as a landing event instead.
            27 -> LandingViewModel.landingStateReducer(o as LandingViewModel.LandingState)

            28 -> LandingViewModel.landingStateUpdater(o as LandingViewModel.LandingState)

            else -> LandingViewModel.landingEventsToState(o as LandingViewModel.LandingEvents)
        }
    }
}
