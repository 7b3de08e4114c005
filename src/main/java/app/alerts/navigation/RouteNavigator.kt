package app.alerts.navigation

import androidx.navigation.NavHostController

/**
 * Navigates the controller to the route it is invoked with.
 */
internal class RouteNavigator(
    private val navController: NavHostController,
    private val variant: Int,
) : (String) -> Unit {
    /**
     * Both branches navigate to the route as given, whatever the variant.
     */
    override fun invoke(route: String) {
        when (variant) {
            0 -> navController.navigate(route)
            else -> navController.navigate(route)
        }
    }
}
