/*
 * Registers four bottom-navigation destinations on a NavGraphBuilder and supplies the item builder
 * for the offers list. The graph lambda holds the view model, screen states, listeners and
 * analytics trackers. Each composable destination builds its route-content object and invokes it
 * at once with the back-stack entry. landingActionListener is passed to all four destinations, so
 * each of them can report to the landing host.
 */
package app.home.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.norledex.app.home.ui.views.AdviceTabRouteLambda
import com.norledex.app.simpliioffers.SimpliiOffersAnalyticsTracking
import com.norledex.app.simpliioffers.ui.views.PrivacyPolicyItem
import com.norledex.app.simpliioffers.ui.views.SimpliiOfferDetails
import com.norledex.app.simpliioffers.ui.views.SimpliiOffersItems1
import com.norledex.app.simpliioffers.ui.views.SimpliiOffersItems3
import com.norledex.app.simpliioffers.ui.views.SimpliiOffersItems4
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.home.ui.HomeViewModel
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking

/**
 * Builds the bottom-navigation destinations (Home, More, Move Money, Advice) of the landing NavHost.
 */
internal class LandingNavGraphLambda(
    private val homeViewModel: HomeViewModel,
    private val landingActionListener: (Any) -> Unit,
    private val moreScreenState: MoreViewModel.MoreScreenState,
    private val moreActionListener: (Any, Any) -> Unit,
    private val navigateToLogin: () -> Unit,
    private val moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking,
    private val moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    private val moveMoneyActionListener: (Any, Any) -> Unit,
    private val moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking,
    private val adviceTabEntryPoint: AdviceTabEntryPoint,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable block may run again on recomposition of its destination, so the
     * route-content objects are rebuilt each time. They hold only references to these constructor
     * values.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(BottomNavItem.Home.route) {
            // Home reports readiness through landingActionListener, which HomeRouteContent calls
            // with BottomNavItem.Home from a LaunchedEffect.
            HomeRouteContent(homeViewModel, landingActionListener)(it)
        }
        // More receives its own two-argument moreActionListener and navigateToLogin alongside the
        // shared landingActionListener.
        navGraphBuilder.composable(BottomNavItem.More.route) {
            MoreRouteContent(
                moreScreenState,
                moreActionListener,
                navigateToLogin,
                moreScreenAnalyticsTracking,
                landingActionListener,
            )(it)
        }
        // Move Money follows the same pattern as More but gets no login callback.
        navGraphBuilder.composable(BottomNavItem.MoveMoney.route) {
            MoveMoneyRouteContent(
                moveMoneyScreenState,
                moveMoneyActionListener,
                moveMoneyScreenAnalyticsTracking,
                landingActionListener,
            )(it)
        }
        navGraphBuilder.composable(BottomNavItem.Advice.route) {
            // Advice receives only its entry point and the shared landing listener.
            AdviceTabRouteLambda(adviceTabEntryPoint, landingActionListener)(it)
        }
    }
}

/**
 * Lazy list content of the Simplii offers screen: one row per offer, followed by a trailing [PrivacyPolicyItem].
 */
internal class SimpliiOffersListContent(
    private val offers: List<SimpliiOfferDetails>,
    private val offerAction: (Any?) -> Any?,
    private val offerSecondaryAction: (Any?) -> Any?,
    private val offerTertiaryAction: (Any?) -> Any?,
    private val brazeContentCardLogger: BrazeContentCardLogger,
    private val offerCardAction: (Any?) -> Any?,
    private val simpliiOffersAnalyticsTracking: SimpliiOffersAnalyticsTracking,
    private val offerLinkAction: (Any?) -> Any?,
    private val simpliiOffersState: SimpliiOffersViewModel.SimpliiOffersState,
    private val onPrivacyPolicyClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The lambda's index runs from 0 to offers.size - 1. The null key makes Compose key each row
     * by position, so inserting or removing an offer shifts the remembered state of later rows.
     */
    override fun invoke(scope: LazyListScope) {
        // The third argument is the contentType function, built from offers.
        scope.items(offers.size, null, SimpliiOffersItems3(SimpliiOffersItems1, offers)) { index ->
            SimpliiOffersItems4(
                offers,
                offerAction,
                offerSecondaryAction,
                offerTertiaryAction,
                brazeContentCardLogger,
                offerCardAction,
                simpliiOffersAnalyticsTracking,
                offerLinkAction,
            )(this, index)
        }
        // This item is emitted after all offer rows, so it is last, and it still appears when
        // offers is empty.
        scope.item {
            PrivacyPolicyItem(offers, simpliiOffersState, onPrivacyPolicyClick)(this)
        }
    }
}
