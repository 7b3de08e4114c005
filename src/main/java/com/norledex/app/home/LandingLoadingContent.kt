package com.norledex.app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.home.actions.LandingNavGraphLambda
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.utils.WindowSize
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.LandingViewModel
import com.norledex.models.QuickActions

/**
 * The landing screen once loaded: the masthead, the tabs of the bottom navigation (a NavHost whose
 * destinations are the Home, More, Move Money and Advice tabs), the bottom navigation bar and the
 * chat button. [selectedTab] follows the tab shown; [chatButtonVisible] hides the chat button while
 * the content scrolls down. [windowSize] and [actionsSheetOpen] are the screen's saved layout
 * states. It is the loading screen's content lambda (LandingScreenContent remembers it as a
 * composable lambda), so it is called with the composer and its change mask.
 */
class LandingLoadingContent(
    private val activity: LandingActivity,
    private val windowSize: WindowSize,
    private val actionsSheetOpen: MutableState<Boolean>,
    private val homeState: State<HomeViewModel.HomeState>,
    private val selectedTab: MutableState<BottomNavItem>,
    private val landingState: State<LandingViewModel.LandingState>,
    private val navController: NavHostController,
    private val chatButtonVisible: MutableState<Boolean>,
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda: the arguments are the composer and its change mask.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        val moreState = activity.moreViewModel.stateFlow.collectAsState()
        val moveMoneyState = activity.moveMoneyViewModel.stateFlow.collectAsState()
        val landingActionListener: (Any) -> Unit = remember(activity) { { action -> onLandingAction(action) } }
        val sideNavigation = remember(activity) { NavigationCallback(activity, 1) }
        val moveMoneyNavigation = remember(activity) { NavigationCallback(activity, 2) }
        val navigateToLogin: () -> Unit = remember(activity) { { activity.performLogoutBottomNav() } }
        Scaffold(
            // Classes of composable content are called from composable lambdas (a class can't stand
            // in for a composable lambda itself).
            topBar = { MastheadContent(activity, homeState, selectedTab, landingState)() },
            bottomBar = { BottomNavBarContent(activity, navController, selectedTab, homeState)() },
            floatingActionButton = { ChatFabVisibilityContent(chatButtonVisible, selectedTab, landingState, activity)() },
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = BottomNavItem.Home.route,
                modifier = Modifier.padding(padding),
                builder = LandingNavGraphLambda(
                    homeViewModel = activity.homeViewModel,
                    landingActionListener = landingActionListener,
                    moreScreenState = moreState.value,
                    moreActionListener = { item, extra -> sideNavigation(item, extra) },
                    navigateToLogin = navigateToLogin,
                    moreScreenAnalyticsTracking = activity.moreScreenAnalyticsTracking,
                    moveMoneyScreenState = moveMoneyState.value,
                    moveMoneyActionListener = { item, extra -> moveMoneyNavigation(item, extra) },
                    moveMoneyScreenAnalyticsTracking = activity.moveMoneyScreenAnalyticsTracking,
                    adviceTabEntryPoint = homeState.value.adviceTabEntryPoint,
                ),
            )
        }
    }

    /**
     * What the tabs report: the tab now shown (it becomes the selected tab), or the Advice tab's
     * entry point the client asked to open.
     */
    private fun onLandingAction(action: Any) {
        when (action) {
            is BottomNavItem -> if (selectedTab.value != action) selectedTab.value = action
            AdviceTabEntryPoint.GoalPlanner -> activity.homeViewModel.onGoalPlannerClicked()
            AdviceTabEntryPoint.SmartPlanner, AdviceTabEntryPoint.Insights ->
                activity.homeViewModel.launchQuickAction(QuickActions.PlansInsight)
            else -> Unit
        }
    }
}
