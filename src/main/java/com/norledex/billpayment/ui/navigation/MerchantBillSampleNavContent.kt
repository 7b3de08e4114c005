/*
 * Provides the merchant bill sample destination, which works against the same AddPayeeViewModel
 * that the payee search destination owns. invoke finds the SearchPayeeScreen entry, obtains the
 * view model from it through Hilt, wraps the change callback and passes the rest to
 * MerchantBillSampleScreen. The NavHostController is used only for that lookup and is not handed
 * to the screen.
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
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter

// Renders MerchantBillSampleScreen. The AddPayeeViewModel is scoped to the SearchPayeeScreen
// back stack entry, so the same instance as on the payee search screen is used.
internal class MerchantBillSampleNavContent(
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,
    private val onPayeeSelected: (Boolean) -> Unit,
    private val isLoading: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val statusLiveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val routeArgs: Pair<Bundle, String>,
    private val onSubmit: (Any?, Long) -> Unit,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val searchRoute = BillPaymentScreensRoutes.SearchPayeeScreen.route
        // Throws IllegalArgumentException if the search route is not on the back stack, so
        // reaching this destination without the search screen beneath it fails on composition.
        val ownerEntry = remember(backStackEntry) { navController.getBackStackEntry(searchRoute) }
        // Because the view model comes from the search entry, changes made here are visible to the
        // search and add-payee screens, and the state ends when the search entry is popped.
        val viewModel = hiltViewModel<AddPayeeViewModel>(ownerEntry)
        val changeClick: () -> Unit = remember(onChange) { { onChange(true) } }
        MerchantBillSampleScreen(
            notificationCounter = notificationCounter,
            onBackClick = onBackClick,
            onPayeeSelected = onPayeeSelected,
            isLoading = isLoading,
            onChange = changeClick,
            addPayeeViewModel = viewModel,
            statusLiveData = statusLiveData,
            chatBotState = chatBotState,
            routeArgs = routeArgs,
            onSubmit = onSubmit
        )
    }
}
