/*
 * Routes an untyped two-argument callback to one of three LandingActivity navigation methods,
 * chosen by type. It casts the arguments to what that method expects.
 */
package com.norledex.app.home

import androidx.navigation.NavController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem

/**
 * Callback for bottom navigation tab clicks and side panel navigation,
 * selected by [type].
 */
internal class NavigationCallback(
    private val activity: LandingActivity,
    private val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(item: Any?, extra: Any?) {
        // Any type other than 0 or 1 goes to the move-money handler. An argument of the wrong type
        // throws at its cast.
        when (type) {
            // Type 0 is the tab-click path that the bottom bar creates.
            0 -> activity.navigateToTab(item as NavController, extra as BottomNavItem)
            1 -> activity.handleSideNavNavigation(item as SidePanelDrawerItem, extra)
            else -> activity.handleSideNavNavigationMoveMoney(item as SidePanelDrawerItem, extra)
        }
    }
}
