/*
 * Registers the two link account destinations, verification and error, on a navigation graph. The
 * class is itself a function of NavGraphBuilder, so an instance can be passed wherever a
 * graph-building lambda is expected, and its invoke adds one composable per route. Both
 * destinations are built from the same constructor values, so they share one view model, one state
 * holder and the same back, done and loading settings.
 */
package app.navigation.linkaccount

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.navigation.LinkAccountErrorContent
import com.norledex.linkaccount.ui.navigation.LinkAccountScreenRoutes
import com.norledex.linkaccount.ui.navigation.LinkAccountVerificationContent
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

/**
 * Adds the link account destinations to a [NavGraphBuilder]:
 * - LinkAccountVerificationScreen
 * - LinkAccountErrorScreen
 */
class LinkAccountNavGraph(
        val analyticsTracking: LinkedAccountAnalyticsTracking,
        val isSecondary: Boolean,
        val onBack: () -> Unit,
        val navController: NavHostController,
        val viewModel: LinkAccountViewModel,
        val isEditMode: Boolean,
        val onDone: () -> Unit,
        val isLoading: Boolean,
        val isReadOnly: Boolean,
        val onEvent: (Any?) -> Unit,
        val state: State<*>,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each constructor value is captured once, so the Boolean flags stay fixed for the life of
     * this instance. Only state is handed on as a State holder that can be read again later.
     */
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // LinkAccountVerificationScreen
            composable(route = LinkAccountScreenRoutes.LinkAccountVerificationScreen.route) {
                // Receives every constructor value, including navController, isSecondary and
                // onEvent.
                LinkAccountVerificationContent(
                        analyticsTracking = analyticsTracking,
                        isSecondary = isSecondary,
                        onBack = onBack,
                        navController = navController,
                        viewModel = viewModel,
                        isEditMode = isEditMode,
                        onDone = onDone,
                        isLoading = isLoading,
                        isReadOnly = isReadOnly,
                        onEvent = onEvent,
                        state = state
                )
            }

            // LinkAccountErrorScreen
            composable(route = LinkAccountScreenRoutes.LinkAccountErrorScreen.route) {
                // Receives eight of the eleven constructor values, because isSecondary,
                // navController and onEvent are not passed to this screen.
                LinkAccountErrorContent(
                        viewModel = viewModel,
                        analyticsTracking = analyticsTracking,
                        onBack = onBack,
                        isEditMode = isEditMode,
                        onDone = onDone,
                        isLoading = isLoading,
                        isReadOnly = isReadOnly,
                        state = state
                )
            }
        }
    }
}
