/*
 * Produces the pay-a-bill destination content by getting BillPaymentViewModel through Hilt from
 * the local ViewModelStoreOwner. It passes that view model, with the captured flags, arguments and
 * callbacks, to SetupPayABillScreen. invoke builds remembered wrappers for several callbacks so
 * the screen receives stable no-argument lambdas. It also decides here what a successful payment
 * does: pop this destination or call onSuccess. The window size given to the screen is fixed to
 * Expanded rather than taken from the caller.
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
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import java.math.BigDecimal

// Destination content for the pay-a-bill route: obtains BillPaymentViewModel through Hilt
// and shows SetupPayABillScreen in the expanded window size.
internal class PayABillNavContent(
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,
    private val onItemSelected: (java.util.GregorianCalendar) -> Unit,
    private val showFirstTimeHint: Boolean,
    private val isReviewMode: Boolean,
    private val onAddPayee: () -> Unit,
    private val onManagePayees: () -> Unit,
    private val onPayeeChanged: (Boolean) -> Unit,
    private val isSearchEnabled: Boolean,
    private val popOnSuccess: Boolean,
    private val onSuccess: () -> Unit,
    private val statusLiveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val arguments: Bundle,
    private val routeArgs: Pair<Bundle, String>,
    private val onPaymentScheduled: (String, BigDecimal) -> Unit,
    private val onError: (String) -> Unit
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Throws IllegalStateException with this message if no owner is in scope, before Hilt is
        // asked for the view model.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel = hiltViewModel<BillPaymentViewModel>(owner)
        // These wrappers only forward the call; remember keyed on each callback returns the same
        // lambda instance until that callback changes.
        val backClick: () -> Unit = remember(onBackClick) { { onBackClick() } }
        val managePayeesClick: () -> Unit = remember(onManagePayees) { { onManagePayees() } }
        // Each payee change click reports true.
        val payeeChangedClick: () -> Unit = remember(onPayeeChanged) { { onPayeeChanged(true) } }
        // With popOnSuccess true, success pops the current destination off the back stack and
        // onSuccess is not called. With false, onSuccess runs and the back stack is left as is.
        // The keys rebuild the lambda if any of the three inputs changes.
        val successAction: () -> Unit = remember(popOnSuccess, onSuccess, navController) {
            { if (popOnSuccess) navController.popBackStack() else onSuccess() }
        }
        SetupPayABillScreen(
            navController = navController,
            notificationCounter = notificationCounter,
            onBackClick = backClick,
            onItemSelected = onItemSelected,
            showFirstTimeHint = showFirstTimeHint,
            isReviewMode = isReviewMode,
            onAddPayee = onAddPayee,
            onManagePayees = managePayeesClick,
            billPaymentViewModel = viewModel,
            onPayeeChanged = payeeChangedClick,
            windowSize = WindowSize.Expanded,
            isSearchEnabled = isSearchEnabled,
            popOnSuccess = popOnSuccess,
            onSuccess = successAction,
            statusLiveData = statusLiveData,
            chatBotState = chatBotState,
            arguments = arguments,
            routeArgs = routeArgs,
            onPaymentScheduled = onPaymentScheduled,
            onError = onError
        )
    }
}
