package app.home.actions

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeScreenContent
import com.norledex.home.ui.HomeViewModel

/**
 * Home tab destination: shows [HomeScreenContent] with callbacks into [homeViewModel],
 * then reports the Home tab to [onHomeScreenReady].
 */
internal class HomeRouteContent(
    private val homeViewModel: HomeViewModel,
    private val onHomeScreenReady: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // collectAsState recomposes this destination on every stateFlow emission.
        val state by homeViewModel.stateFlow.collectAsState()
        // Keeps the scroll position across recompositions of this destination.
        val scrollState = rememberScrollState()
        // Not remembered, so it is evaluated again on every recomposition.
        val isGoalPlannerEligible = homeViewModel.isGoalPlannerEligible()
        // Every callback is wrapped in remember(homeViewModel), so it stays the same instance
        // across recompositions until the view model changes. HomeCallbackLambda and
        // HomeActionCallback number their indices separately: index 4 of one is not index 4 of the
        // other. onTotalBalanceQuickTip uses index 11, which reaches the else branch of
        // HomeCallbackLambda.
        HomeScreenContent(
            modifier = null,
            state = state,
            scrollState = scrollState,
            onContentCardClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 3) },
            onDismissCard = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 0) },
            onDismissMessageCard = remember(homeViewModel) { HomeActionCallback(homeViewModel, 4) },
            onQuickAction = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 2) },
            onAccountCardClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 4) },
            onDisclosure = remember(homeViewModel) { HomeActionCallback(homeViewModel, 5) },
            onPrimaryCardActions = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 5) },
            onTertiaryCardActions = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 6) },
            onNotificationBannerAction = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 7) },
            onSectionalNotificationBannerActions = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 8) },
            onNeedHelp = remember(homeViewModel) { HomeActionCallback(homeViewModel, 6) },
            onAdvisorPhoneClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 9) },
            onBookAppointment = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 10) },
            financialAdvisorFab = isGoalPlannerEligible,
            onCustomCtaClick = remember(homeViewModel) { HomeActionCallback(homeViewModel, 7) },
            onTotalBalanceQuickTip = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 11) },
            onGetExtraToBorrowLearnMore = remember(homeViewModel) { HomeActionCallback(homeViewModel, 8) },
            onLaunchInsights = remember(homeViewModel) { HomeInsightsLambda(homeViewModel, 1) },
            onGoalPlannerLearnMore = remember(homeViewModel) { HomeActionCallback(homeViewModel, 9) },
            onGoalPlannerOkClick = remember(homeViewModel) { HomeActionCallback(homeViewModel, 0) },
            onPinnedGoalCardCta = remember(homeViewModel) { HomeActionCallback(homeViewModel, 1) },
            onPresentmentClick = remember(homeViewModel) { HomeCallbackLambda(homeViewModel, 1) },
            onGoalOptedOut = remember(homeViewModel) { HomeActionCallback(homeViewModel, 2) },
            startAdAccessibilityText = remember(homeViewModel) { StartAdAccessibilityLambda(homeViewModel) },
            endAdAccessibilityText = remember(homeViewModel) { HomeInsightsLambda(homeViewModel, 0) },
            onInsights = remember(homeViewModel) { HomeActionCallback(homeViewModel, 3) },
        )
        // Runs after HomeScreenContent is emitted, on every recomposition and not just the first,
        // so onHomeScreenReady may receive BottomNavItem.Home many times.
        onHomeScreenReady(BottomNavItem.Home)
    }
}
