/*
 * Renders the edit payee destination. When invoked with a back stack entry, it finds the manage
 * payees entry, gets a ManagePayeesViewModel scoped to that entry, and passes the view model and
 * its constructor values to EditPayeeScreen.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * Implements the composable function type over NavBackStackEntry, so an instance can serve as
 * destination content with fixed constructor values.
 */
class EditPayeeNavContent(
    val isEditMode: Boolean,
    val messageCounter: MessageNotificationCounter,
    val onPayeeSaved: (Payee) -> Unit,
    val onPayeeSelected: (Payee?) -> Unit,
    val payeeState: LiveData<Async<Payee>>,
    val chatBotState: ChatBotState,
    val payeeArgs: Pair<Payee?, ComposeValidatedInput?>?,
    val onPayeeAction: (Boolean, Payee) -> Unit,
    val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The view model is shared with the manage payees destination
        val parentEntry =
            remember(backStackEntry) {
                // getBackStackEntry throws IllegalArgumentException when the route is absent, so
                // this destination must sit above the manage payees screen.
                navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route)
            }
        val viewModel: ManagePayeesViewModel = hiltViewModel(parentEntry)
        // Turns the nullable callback into a no-argument one that always passes null. It is
        // remembered per callback instance, so recompositions reuse the same lambda.
        val selectPayee: () -> Unit = remember(onPayeeSelected) {
            { onPayeeSelected(null) }
        }
        EditPayeeScreen(
            isEditMode = isEditMode,
            messageCounterHandler = messageCounter,
            onPayeeSaved = onPayeeSaved,
            viewModel = viewModel,
            onPayeeSelected = selectPayee,
            payeeState = payeeState,
            chatBotState = chatBotState,
            payeeArgs = payeeArgs,
            onPayeeAction = onPayeeAction
        )
    }

}
