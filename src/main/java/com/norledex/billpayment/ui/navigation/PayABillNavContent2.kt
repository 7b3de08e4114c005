/*
 * Renders the pay-a-bill setup destination. When invoked with a back stack entry, it finds the
 * manage payees entry and gets a BillPaymentViewModel scoped to that entry. It then wraps several
 * callbacks in remembered lambdas and passes them, with the constructor values, to
 * SetupPayABillScreen. The confirmation callback uses isPayeeSelected to choose between retrying
 * and popping the back stack.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

class PayABillNavContent2(
    val navController: NavHostController,
    val messageCounter: MessageNotificationCounter,
    val onBackClick: () -> Unit,
    val onNavigate: (String?) -> Unit,
    val isFirstStep: Boolean,
    val isConfirmShown: Boolean,
    val onNextClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onStepChanged: (PaymentIndexInfo?) -> Unit,
    val windowSize: WindowSize,
    val isLargeScreen: Boolean,
    val isPayeeSelected: Boolean,
    val onRetry: () -> Unit,
    val billPaymentState: LiveData<Result<BillPaymentWorkflowState>?>,
    val chatBotState: ChatBotState,
    val payeeId: String?,
    val payeeArgs: Pair<Payee?, ComposeValidatedInput?>?,
    val onAction: (Boolean, Any) -> Unit,
    val onPayeeChanged: (Throwable?) -> Unit
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The view model is scoped to the manage payees destination
        val parentEntry =
            remember(backStackEntry) {
                // Throws IllegalArgumentException if the manage payees route is not on the back
                // stack, so this destination needs that screen beneath it.
                navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route)
            }
        // Because it is scoped to the parent entry, the view model outlives this destination and
        // lasts as long as the manage payees entry stays on the stack.
        val viewModel: BillPaymentViewModel = hiltViewModel(parentEntry)
        val goBack: () -> Unit = remember(onBackClick) {
            { onBackClick() }
        }
        val cancel: () -> Unit = remember(onCancelClick) {
            { onCancelClick() }
        }
        // Always reports null to onStepChanged, so a step change from the screen carries no
        // PaymentIndexInfo.
        val changeStep: () -> Unit = remember(onStepChanged) {
            { onStepChanged(null) }
        }
        // Keyed on all three captured values, so a change in isPayeeSelected rebuilds the lambda
        // and the branch below reads the current value.
        val onOpenFromPayeeConfirmation: () -> Unit = remember(
            isPayeeSelected,
            onRetry,
            navController
        ) {
            {
                // With a payee selected, confirmation calls onRetry. When isPayeeSelected is
                // false, it pops back to the previous destination instead.
                if (isPayeeSelected) {
                    onRetry()
                } else {
                    navController.popBackStack()
                }
            }
        }
        // payeeId is forced non-null here, so a null id throws NullPointerException during
        // composition.
        SetupPayABillScreen(
            navController = navController,
            messageCounterHandler = messageCounter,
            onBackClick = goBack,
            onNavigate = onNavigate,
            isFirstStep = isFirstStep,
            isConfirmShown = isConfirmShown,
            onNextClick = onNextClick,
            onCancelClick = cancel,
            onStepChanged = changeStep,
            windowSize = windowSize,
            isLargeScreen = isLargeScreen,
            isPayeeSelected = isPayeeSelected,
            onOpenFromPayeeConfirmation = onOpenFromPayeeConfirmation,
            billPaymentState = billPaymentState,
            viewModel = viewModel,
            chatBotState = chatBotState,
            payeeId = payeeId!!,
            payeeArgs = payeeArgs,
            onAction = onAction,
            onPayeeChanged = onPayeeChanged
        )
    }


}
