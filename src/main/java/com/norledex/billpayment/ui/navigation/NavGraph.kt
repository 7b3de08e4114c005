/*
 * Sets up the bill payment navigation host for the screen the user entered from. It chooses a
 * start route from the entry flags and reads bill payment processing info from app config. It
 * sends system back to the caller and passes the remaining callbacks and state into
 * NavHostContent, which registers the screens. A route callback tied to the controller is built
 * here so screens can push destinations on the same back stack the host owns.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.ContextualInsightsWidgetState

/**
 * Most parameters go unchanged into NavHostContent. hasPendingEdit, savedState, isFromPayAgain,
 * hasSidePanel, isHistoryScreen, isManagePayees and isSearchPayee also decide the start route, and
 * onSystemBackButtonPressed receives the system back press.
 */
@Composable
internal fun SetUpNavGraph(
    navController: NavHostController,
    isMenuEnabled: Boolean,
    hasSidePanel: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (isReload: Boolean) -> Unit,
    isMessageCenterEnabled: Boolean,
    isChatBotEnabled: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    windowSize: WindowSize,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    hasPendingEdit:Boolean,
    backToManageTransaction:()->Unit,
    isCancelEnabled: Boolean = false,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    savedState: Bundle? = null,
    isHistoryScreen: Boolean = false,
    isFromPayAgain: Boolean,
    isManagePayees: Boolean = false,
    isSearchPayee: Boolean = false,
    onContextualInsightsClick: (
        url: String,
        contextualInsightsWidgetState: ContextualInsightsWidgetState
    ) -> Unit,
    backPress: Pair<Boolean, () -> Unit>?,
    navAction: () -> Unit,
    closeAction: () -> Unit,
    topBarNavigationButton: @Composable () -> Unit,
    onSystemBackButtonPressed: () -> Unit,
    disableDrawer: () -> Unit,
    onLinkToPayClicked: (name: String) -> Unit
) {
    // Navigation callback handed to the graph's screens, kept stable per controller
    val navigateToRoute: (String) -> Unit = remember(navController) {
        { route -> navController.navigate(route) }
    }
    // True when an edit is pending, a saved state bundle exists, the user came from pay again, or
    // no side panel is shown on a tablet-sized display. For example, a tablet with hasSidePanel
    // false gives true even when every other flag is false.
    val isInBillPayment =
        hasPendingEdit || savedState != null || isFromPayAgain || (!hasSidePanel && DisplayUtils(
            LocalContext.current
        ).isTabletOrLarger())
    // Branches are checked top to bottom, so an earlier match wins. If isHistoryScreen and
    // isManagePayees are both true, the history screen opens. When nothing matches, the landing
    // screen is the start.
    val startRoute = when {
        isInBillPayment -> BillPaymentScreensRoutes.PayABillScreens.route
        isHistoryScreen -> BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route
        isManagePayees -> BillPaymentScreensRoutes.ManagePayeesScreen.route
        isSearchPayee -> BillPaymentScreensRoutes.SearchPayeeScreen.route
        else -> BillPaymentScreensRoutes.BillPaymentLandingScreen.route
    }

    // This is not remembered, so it is read again on every recomposition before being passed into
    // the graph.
    val billPaymentProcessingInfo = AppConfigHelper.getBillPaymentProcessingInfo()

    // Enabled unconditionally, so a system back press handled here calls the caller's
    // onSystemBackButtonPressed instead of the default back behaviour.
    BackHandler(
        enabled = true,
        onBack = { onSystemBackButtonPressed() }
    )
    // The builder registers destinations through NavHostContent. navigateToRoute is passed in as
    // appNavigator.
    NavHost(
        navController = navController,
        startDestination = startRoute,
        builder = {
            NavHostContent(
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
                onContextualInsightsClick = onContextualInsightsClick,
                backPress = backPress,
                topBarNavigationButton = topBarNavigationButton,
                launchAccounts = launchAccounts,
                hasPendingEdit = hasPendingEdit,
                backToManageTransaction = backToManageTransaction,
                appNavigator = navigateToRoute,
                hasSidePanel = hasSidePanel,
                isCancelEnabled = isCancelEnabled,
                savedState = savedState,
                billPaymentProcessingInfo = billPaymentProcessingInfo,
                onLinkTopBarClicked = onLinkToPayClicked,
                disableDrawer = disableDrawer,
                isMenuEnabled = isMenuEnabled,
                navAction = navAction,
                closeAction = closeAction
            )
        }
    )

}
