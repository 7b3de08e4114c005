package com.norledex.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.components.Masthead
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.LandingViewModel
import lambdas.ActivityComposableLambda

/**
 * Builds the masthead from the selected tab, the home state and the customer rules.
 */
internal class MastheadContent(
    private val activity: LandingActivity,
    private val homeState: State<HomeViewModel.HomeState>,
    private val selectedTab: MutableState<BottomNavItem>,
    private val landingState: State<LandingViewModel.LandingState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title is looked up by the selected tab only off Home; on Home it is always null. The
        // pieces are classes of composable content, called from composable lambdas (a class can't
        // stand in for a composable lambda itself).
        val navigationIcon: (@Composable () -> Unit)? = if (!activity.lowerNavigationBarUseCase()) {
            { ActivityComposableLambda(activity, 6)() }
        } else {
            null
        }
        Masthead(
            navigationIcon = navigationIcon,
            title = (homeState.value.bottomNavItems).takeIf { selectedTab.value != BottomNavItem.Home }?.get(
                selectedTab.value
            ),
            actions = { MastheadRowContent(activity, selectedTab, landingState)(this) },
            isInverted = BANKING.rules.customerRules.isImperialService,
            isCompact = BANKING.rules.customerRules.isPrivateWealth
        )
    }
}
