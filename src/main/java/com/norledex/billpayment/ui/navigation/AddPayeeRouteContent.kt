/*
 * Supplies the add-payee destination's content while reusing the view model owned by the payee
 * search destination instead of creating a new one. invoke locates the SearchPayeeScreen entry on
 * the controller's back stack and requests AddPayeeViewModel from it through Hilt. It wraps the
 * boolean change callback and forwards everything to AddPayeeScreenView.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter

// Renders AddPayeeScreenView. The AddPayeeViewModel is scoped to the SearchPayeeScreen
// back stack entry, so the same instance as on the payee search screen is used.
internal class AddPayeeRouteContent(
    private val navController: NavHostController,
    private val isEditMode: Boolean,
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,
    private val onPayeeSelected: (Boolean) -> Unit,
    private val isLoading: Boolean,
    private val onSave: () -> Unit,
    private val onChange: (Boolean) -> Unit,
    private val statusLiveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val routeArgs: Pair<Bundle, String>,
    private val onSubmit: (Any?, Long) -> Unit
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val searchRoute = BillPaymentScreensRoutes.SearchPayeeScreen.route
        // getBackStackEntry throws IllegalArgumentException when no entry with this route is on
        // the back stack, so this destination can only compose while the search screen sits
        // beneath it. Keying remember on backStackEntry repeats the lookup only when this
        // destination's entry changes.
        val ownerEntry = remember(backStackEntry) { navController.getBackStackEntry(searchRoute) }
        val viewModel = hiltViewModel<AddPayeeViewModel>(ownerEntry)
        // Every change click reports true; the remembered wrapper stays the same instance as long
        // as onChange does not change.
        val changeClick: () -> Unit = remember(onChange) { { onChange(true) } }
        AddPayeeScreenView(
            navController = navController,
            isEditMode = isEditMode,
            notificationCounter = notificationCounter,
            onBackClick = onBackClick,
            onPayeeSelected = onPayeeSelected,
            isLoading = isLoading,
            onSave = onSave,
            addPayeeViewModel = viewModel,
            onChange = changeClick,
            statusLiveData = statusLiveData,
            chatBotState = chatBotState,
            routeArgs = routeArgs,
            onSubmit = onSubmit
        )
    }
}
