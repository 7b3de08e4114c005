/*
 * Runs one fixed navigation step on a NavHostController, chosen by the integer action code given
 * at construction. As a no-argument function, it can be handed straight to a click or callback
 * parameter.
 */
package app.navigation.linkaccount

import androidx.navigation.NavHostController
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.linkaccount.ui.navigation.LinkAccountScreenRoutes

/**
 * Navigation action that needs the NavController; [action] selects what is done.
 */
class RouteNavigationAction(
    val navController: NavHostController,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // launchSingleTop stops a second error screen from being pushed when one is already on
            // top of the back stack.
            0 -> navController.navigate(LinkAccountScreenRoutes.LinkAccountErrorScreen.route) { launchSingleTop = true }
            1 -> navController.navigate(AlertsScreenRoutes.AlertSpendCategoryScreen.route)
            // Codes 2 through 5 all pop the current destination, and the Boolean result of
            // popBackStack is ignored.
            2 -> navController.popBackStack()
            3 -> navController.popBackStack()
            4 -> navController.popBackStack()
            5 -> navController.popBackStack()
            6 -> navController.navigate(ManageCardScreen.ManageRestrictedFlowScreen.route)
            // Code 7 and every code not matched above, such as -1 or 8, open the force sign-out
            // screen.
            7 -> navController.navigate(ManageCardScreen.ManageForceSignOutScreen.route)
            else -> navController.navigate(ManageCardScreen.ManageForceSignOutScreen.route)
        }
    }
}
