/*
 * Shows the Move Money screen with the given state, item-click listener and analytics. It then
 * reports the Move Money tab to the landing listener.
 */
package app.home.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.rallaren.ui.views.MoveMoney

/**
 * Move Money tab destination: the Move Money screen, whose entries open through
 * [moveMoneyActionListener]; then reports the Move Money tab to [landingActionListener].
 */
internal class MoveMoneyRouteContent(
    private val moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    private val moveMoneyActionListener: (Any, Any) -> Unit,
    private val moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking,
    private val landingActionListener: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The action listener is passed straight through as the screen's item-click handler, with
        // no wrapping.
        MoveMoney(
            moveMoneyScreenState = moveMoneyScreenState,
            onMoveMoneyScreenItemClick = moveMoneyActionListener,
            moveMoneyScreenAnalyticsTracking = moveMoneyScreenAnalyticsTracking,
        )
        // Keyed on the back stack entry, so the tab is reported once per entry and not on every
        // recomposition.
        LaunchedEffect(entry) {
            landingActionListener(BottomNavItem.MoveMoney)
        }
    }
}
