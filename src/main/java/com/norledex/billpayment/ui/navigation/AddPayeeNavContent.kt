/*
 * Adapts a fixed set of screen flags and callbacks into a composable function object that takes a
 * NavBackStackEntry, so one instance can serve as the content of a navigation destination. Each
 * time invoke composes, it resolves the ViewModelStoreOwner in scope and gets the
 * AddPayeeViewModel from it through Hilt. It then turns the boolean edit callback into a
 * no-argument click handler and hands every value to SetupSearchScreenView.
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
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.SetupSearchScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter

// Destination content for the payee search route: obtains AddPayeeViewModel through Hilt
// and shows SetupSearchScreenView.
internal class AddPayeeNavContent(
    private val navController: NavHostController,
    private val isEditMode: Boolean,
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,
    private val onPayeeSelected: (Boolean) -> Unit,
    private val isLoading: Boolean,
    private val onPayeeEdited: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
    private val statusLiveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val routeArgs: Pair<Bundle, String>,
    private val onSubmit: (Any?, Long) -> Unit,
    private val onResult: (String) -> Unit
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // checkNotNull throws IllegalStateException with this message when no owner is in the
        // composition, so the failure surfaces here instead of inside hiltViewModel.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Inside a NavHost destination the local owner is that destination's back stack entry, so
        // the view model lives until the entry is popped.
        val viewModel = hiltViewModel<AddPayeeViewModel>(owner)
        // Remembering the wrapper keeps one lambda instance across recompositions while
        // onPayeeEdited stays the same, and every click reports true.
        val payeeEditedClick: () -> Unit = remember(onPayeeEdited) { { onPayeeEdited(true) } }
        SetupSearchScreenView(
            navController = navController,
            isEditMode = isEditMode,
            notificationCounter = notificationCounter,
            onBackClick = onBackClick,
            onPayeeSelected = onPayeeSelected,
            isLoading = isLoading,
            addPayeeViewModel = viewModel,
            onPayeeEdited = payeeEditedClick,
            onCancel = onCancel,
            statusLiveData = statusLiveData,
            chatBotState = chatBotState,
            routeArgs = routeArgs,
            onSubmit = onSubmit,
            onResult = onResult
        )
    }
}
