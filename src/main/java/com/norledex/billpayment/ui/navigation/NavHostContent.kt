/*
 * Builds the bill payment navigation graph on a NavGraphBuilder, mapping each route to one screen
 * composable fed from the parameters passed in. Most screens go back through one shared popBack
 * lambda, which leaves through navAction when nothing can be popped. Four destinations (pay a
 * bill, add payee, merchant bill sample and edit payee) search the back stack for an earlier route
 * once per entry. When that route is found, they ask Hilt for a view model from its store, so they
 * reuse what the earlier screen set up. Otherwise they fall back to a view model scoped to their
 * own entry.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.SetupBillPaymentLandingScreenView
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen
import com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.models.ContextualInsightsWidgetState

/**
 * Registers the bill payment destinations on the NavHost graph. Every screen gets the same
 * masthead inputs (message centre, chat bot, live chat, navigation button); the payee screens
 * share the view models of the screen that opened them when it is still on the back stack.
 */
internal fun NavGraphBuilder.NavHostContent(
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (isReload: Boolean) -> Unit,
    isMessageCenterEnabled: Boolean,
    isChatBotEnabled: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    onContextualInsightsClick: (url: String, contextualInsightsWidgetState: ContextualInsightsWidgetState) -> Unit,
    backPress: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    launchAccounts: () -> Unit,
    hasPendingEdit: Boolean,
    backToManageTransaction: () -> Unit,
    appNavigator: (String) -> Unit,
    hasSidePanel: Boolean,
    isCancelEnabled: Boolean,
    savedState: Bundle?,
    billPaymentProcessingInfo: DynamicContent?,
    onLinkTopBarClicked: (name: String) -> Unit,
    disableDrawer: () -> Unit,
    isMenuEnabled: Boolean,
    navAction: () -> Unit,
    closeAction: () -> Unit,
) {
    // Any window size other than Compact counts as wide, which drives isTablet and isExpanded
    // below.
    val isCompact = windowSize == WindowSize.Compact
    // The null check comes first, so popBackStack is never tried when this is the only entry. If
    // manage payees is the start destination, back calls navAction directly. After landing then
    // manage payees, back pops to landing. A false result from popBackStack also falls through to
    // navAction.
    val popBack: () -> Unit = { if (navController.previousBackStackEntry == null || !navController.popBackStack()) navAction() }

    // The search payee, history and details destinations join this graph once their screens
    // compile.

    composable(BillPaymentScreensRoutes.BillPaymentLandingScreen.route) {
        // The landing screen gets a BillPaymentViewModel scoped to its own entry. Its back
        // handling uses backPress instead of popBack.
        SetupBillPaymentLandingScreenView(
            navController = navController,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isMessageCenterEnabled = isMessageCenterEnabled,
            isChatBotEnabled = isChatBotEnabled,
            launchNeedMoreInfo = launchNeedMoreInfo,
            launchUpcomingTransactions = launchUpcomingTransactions,
            launchAutopay = launchAutopay,
            windowSize = windowSize,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            viewModel = hiltViewModel<BillPaymentViewModel>(),
            onContextualInsightsClick = onContextualInsightsClick,
            backPress = backPress,
            topBarNavigationButton = topBarNavigationButton,
        )
    }

    // Pay a bill fixes isLoading to false, requires verification, uses an empty help text and a
    // no-op new payment action. backPress is passed as the confirmation prompt.
    composable(BillPaymentScreensRoutes.PayABillScreens.route) { entry ->
        // A payee's Pay a bill of the manage payees list opens the form for that payee.
        val parent = remember(entry) {
            // getBackStackEntry throws when the route is not on the back stack; runCatching turns
            // that into null. The lookup searches the whole stack, and remember(entry) runs it
            // only once per entry.
            runCatching { navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route) }.getOrNull()
        }
        // With manage payees on the stack, the BillPaymentViewModel comes from that entry's store.
        // It is created there on first request and then reused by later requests on the same
        // entry.
        SetupPayABillScreen(
            navController = navController,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isLoading = false,
            isVerificationRequired = true,
            launchNeedMoreInfo = launchNeedMoreInfo,
            launchAccounts = launchAccounts,
            model = if (parent != null) hiltViewModel<BillPaymentViewModel>(parent) else hiltViewModel<BillPaymentViewModel>(),
            backPressed = popBack,
            windowSize = windowSize,
            isCompact = isCompact,
            isEditing = hasPendingEdit,
            onNewBillPaymentAction = {},
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            bundle = savedState,
            bottomHelpText = "",
            confirmationPrompt = backPress,
            topBarNavigationButton = topBarNavigationButton,
            linkToPay = onLinkTopBarClicked,
        )
    }

    // The ManagePayeesViewModel is scoped to this entry. Edit payee asks for the same type from
    // this entry, so both screens share one instance.
    composable(BillPaymentScreensRoutes.ManagePayeesScreen.route) {
        SetupManagePayeesScreenView(
            navController = navController,
            isNeedMoreInfoVisible = true,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isChatBotEnabled = isChatBotEnabled,
            viewModel = hiltViewModel<ManagePayeesViewModel>(),
            backPressed = popBack,
            launchNeedMoreInfo = launchNeedMoreInfo,
            windowSize = windowSize,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            vaParams = backPress,
            topBarNavigationButton = topBarNavigationButton,
        )
    }

    // AddPayeeNavContent is rebuilt on each recomposition and invoked with the entry. A null
    // savedState becomes an empty Bundle, paired with the search route. The payee selected, edited
    // and submit callbacks do nothing here.
    composable(BillPaymentScreensRoutes.SearchPayeeScreen.route) { entry ->
        AddPayeeNavContent(
            navController = navController,
            isEditMode = hasPendingEdit,
            notificationCounter = messageCenterCount,
            onBackClick = popBack,
            onPayeeSelected = {},
            isLoading = false,
            onPayeeEdited = {},
            onCancel = popBack,
            statusLiveData = liveChatEvent,
            chatBotState = chatBotEvent,
            routeArgs = Pair(savedState ?: Bundle(), BillPaymentScreensRoutes.SearchPayeeScreen.route),
            onSubmit = { _, _ -> },
            onResult = onLinkTopBarClicked,
        ).invoke(entry)
    }

    // The add payee form reports as a tablet whenever the window is not compact.
    // isMessageCenterEnabled is passed as its session flag.
    composable(BillPaymentScreensRoutes.AddPayeeScreen.route) { entry ->
        // The biller was chosen on the payee search that opened the form.
        val search = remember(entry) {
            // With the search on the stack, the AddPayeeViewModel comes from the search entry's
            // store. Any other request for that type on the same entry, such as the bill sample's,
            // gets the same instance.
            runCatching { navController.getBackStackEntry(BillPaymentScreensRoutes.SearchPayeeScreen.route) }.getOrNull()
        }
        AddPayeeScreenView(
            navController = navController,
            isTablet = !isCompact,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isSessionActive = isMessageCenterEnabled,
            launchNeedMoreInfo = launchNeedMoreInfo,
            viewModel = if (search != null) hiltViewModel<AddPayeeViewModel>(search) else hiltViewModel<AddPayeeViewModel>(),
            backPressed = popBack,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            startChatCallback = backPress,
            topBarNavigationButton = topBarNavigationButton,
        )
    }

    composable(BillPaymentScreensRoutes.MerchantBillSampleScreen.route) { entry ->
        // The sample belongs to the add payee form that opened it (whose view model is the payee
        // search's, when the form came from the search).
        val parent = remember(entry) {
            // The search is tried before the add payee form. For landing, search, add payee,
            // sample, the search entry wins, which is the same store the form used. For landing,
            // add payee, sample, the form's own entry is used, so the sample still shares the
            // form's instance.
            runCatching { navController.getBackStackEntry(BillPaymentScreensRoutes.SearchPayeeScreen.route) }.getOrNull()
                ?: runCatching { navController.getBackStackEntry(BillPaymentScreensRoutes.AddPayeeScreen.route) }.getOrNull()
        }
        // The sample is dismissed on back through popBack and takes no navigation controller.
        MerchantBillSampleScreen(
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            dismissOnBack = true,
            backPressed = popBack,
            model = if (parent != null) hiltViewModel<AddPayeeViewModel>(parent) else hiltViewModel<AddPayeeViewModel>(),
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            closeAction = backPress,
            topBarNavigationButton = topBarNavigationButton,
        )
    }

    composable(BillPaymentScreensRoutes.EditPayeeScreen.route) { entry ->
        // The payee being edited was chosen on the manage payees screen.
        val parent = remember(entry) {
            // Same lookup as pay a bill: null when manage payees is absent, and computed once per
            // entry.
            runCatching { navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route) }.getOrNull()
        }
        // With manage payees on the stack, this is the exact ManagePayeesViewModel that screen
        // holds, so the chosen payee carries over. Without it, a new view model is scoped to this
        // entry.
        EditPayeeScreen(
            isExpanded = !isCompact,
            messageCenterCount = messageCenterCount,
            loadChatBot = loadChatBot,
            viewModel = if (parent != null) hiltViewModel<ManagePayeesViewModel>(parent) else hiltViewModel<ManagePayeesViewModel>(),
            backPressed = popBack,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            payeeErrorAlertDismiss = backPress,
            topBarNavigationButton = topBarNavigationButton,
        )
    }
}
