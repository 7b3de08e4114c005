/*
 * Builds the manage-payees destination content from values captured at construction, resolving
 * ManagePayeesViewModel through Hilt from the ViewModelStoreOwner in scope when invoke composes.
 * Apart from the view model and a wrapped delete callback, the constructor values pass straight
 * through to SetupManagePayeesScreenView. These include the caller's windowSize and the two-bundle
 * onResult callback.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

// Destination content for the manage-payees route: obtains ManagePayeesViewModel through Hilt
// and shows SetupManagePayeesScreenView.
internal class ManagePayeesNavContent(
    private val navController: NavHostController,
    private val isEditMode: Boolean,
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,
    private val onPayeeSelected: (Any?) -> Unit,
    private val isLoading: Boolean,
    private val onDeletePayee: (Boolean) -> Unit,
    private val onAddPayee: () -> Unit,
    private val windowSize: WindowSize,
    private val payeesLiveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val routeArgs: Pair<Bundle, String>,
    private val onResult: (Bundle, Bundle) -> Unit
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Fails with IllegalStateException carrying this message if composed where no
        // ViewModelStoreOwner is provided.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is scoped to the owner that is local here, normally this destination's
        // back stack entry. Its state is therefore kept across recompositions and configuration
        // changes until that owner is cleared.
        val viewModel = hiltViewModel<ManagePayeesViewModel>(owner)
        // onDeletePayee takes a Boolean but the screen expects a no-argument handler. The wrapper
        // always passes true and is rebuilt only when onDeletePayee changes.
        val deletePayeeClick: () -> Unit = remember(onDeletePayee) { { onDeletePayee(true) } }
        SetupManagePayeesScreenView(
            navController = navController,
            isEditMode = isEditMode,
            notificationCounter = notificationCounter,
            onBackClick = onBackClick,
            onPayeeSelected = onPayeeSelected,
            isLoading = isLoading,
            managePayeesViewModel = viewModel,
            onDeletePayee = deletePayeeClick,
            onAddPayee = onAddPayee,
            windowSize = windowSize,
            payeesLiveData = payeesLiveData,
            chatBotState = chatBotState,
            routeArgs = routeArgs,
            onResult = onResult
        )
    }
}
