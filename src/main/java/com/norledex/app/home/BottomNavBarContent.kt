/*
 * Renders the landing screen's bottom navigation bar, but only when activity.isCIBC() is true. The
 * class is itself a composable lambda. Each time it is invoked, it reads the current home state's
 * nav items. The tooltip lambda and the tab-click callback are remembered, so they are rebuilt
 * only when their keys change.
 */
package com.norledex.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import app.navigation.graph.NavGraphLambda
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.bottomnavbar.BottomNavigationBar
import com.norledex.home.ui.HomeViewModel

internal class BottomNavBarContent(
    private val activity: LandingActivity,
    private val navController: NavHostController,
    private val selectedTab: MutableState<BottomNavItem>,
    private val homeState: State<HomeViewModel.HomeState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When this check fails, nothing is composed at all.
        if (activity.isCIBC()) {
            val htmlContentDescription = LocalContext.current.resources.getString(R.string.trivial_navigation_bar_accessibility_tooltip_description)
            BottomNavigationBar(
                modifier = Modifier.zIndex(1f),
                navController = navController,
                bottomNavItems = homeState.value.bottomNavItems,
                multilineHelpTooltip = remember(selectedTab, activity, htmlContentDescription, homeState) {
                    // Rebuilt whenever the selected-tab state, the activity, the description
                    // string or the home-state object changes.
                    NavGraphLambda(3, activity, htmlContentDescription, selectedTab , homeState)
                },
                onNavigate = remember(activity) { NavigationCallback(activity, 0) }
            )
        }
    }
}
