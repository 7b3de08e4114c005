package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import kotlin.Pair

// Registers every bill payment destination on the NavHost graph.
public class NavHostContent(
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val onPayeeSelected: (BillPayeeInfo) -> Unit,
    private val isEditMode: Boolean,
    private val isOffline: Boolean,
    private val onAddPayee: () -> Unit,
    private val onManagePayees: () -> Unit,
    private val onSearch: () -> Unit,
    private val windowSize: WindowSize,
    private val payeeData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val onConfirm: (String, String) -> Unit,
    private val payeePair: Pair<*, *>,
    private val onFormSubmit: (String, String) -> Unit,
    private val onCancel: () -> Unit,
    private val hasPendingUpdates: Boolean,
    private val onRetry: () -> Unit,
    private val onItemClick: (BillPayeeInfo) -> Unit,
    private val isFirstLaunch: Boolean,
    private val isRefreshing: Boolean,
    private val savedArgs: Bundle,
    private val payeeId: String?,
    private val onPayeeChanged: (BillPayeeInfo) -> Unit,
    private val onReviewOrder: () -> Unit,
    private val isCancelEnabled: Boolean,
    private val onDetailsBack: () -> Unit,
    private val onDetailsClose: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Each destination builds a fresh content object whenever it composes, but every value passed
     * in is fixed when this object is built. A changed flag such as isOffline only reaches the
     * screens through a new NavHostContent.
     */
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable(BillPaymentScreensRoutes.BillPaymentLandingScreen.route) {
            // Constructor arguments bind by position, so the order here must match the parameter
            // order of each content class.
            LandingScreenContent(navController, notificationCounter, onBack, onPayeeSelected, isEditMode, isOffline, onAddPayee, onManagePayees, onSearch, windowSize, payeeData, chatBotState, onConfirm, payeePair, onFormSubmit)(it)
        }

        // The phone flow gets both savedArgs and payeeId. The tablet route below gets only
        // savedArgs, and the selected-payee form gets only payeeId.
        graph.composable(BillPaymentScreensRoutes.PayABillScreens.route) {
            PayABillScreensContent(navController, notificationCounter, onBack, onPayeeSelected, isEditMode, isOffline, onAddPayee, onCancel, hasPendingUpdates, onRetry, onItemClick, windowSize, isFirstLaunch, isRefreshing, onManagePayees, payeeData, chatBotState, savedArgs, payeeId, payeePair, onFormSubmit, onPayeeChanged)(it)
        }

        // The tablet destination is registered under its own route and is not given windowSize.
        graph.composable(BillPaymentScreensRoutes.PayABillTabletScreens.route) {
            PayABillNavContent(navController, notificationCounter, onBack, onPayeeSelected, isEditMode, isOffline, onAddPayee, onCancel, onItemClick, isFirstLaunch, isRefreshing, onManagePayees, payeeData, chatBotState, savedArgs, payeePair, onFormSubmit, onPayeeChanged)(it)
        }

        graph.composable(BillPaymentScreensRoutes.ManagePayeesScreen.route) {
            ManagePayeesNavContent(navController, isFirstLaunch, notificationCounter, onBack, onPayeeSelected, isEditMode, onItemClick, onAddPayee, windowSize, payeeData, chatBotState, payeePair, onFormSubmit)(it)
        }

        graph.composable(BillPaymentScreensRoutes.SearchPayeeScreen.route) {
            AddPayeeNavContent(navController, isFirstLaunch, notificationCounter, onBack, onPayeeSelected, isEditMode, onItemClick, onAddPayee, payeeData, chatBotState, payeePair, onFormSubmit, onPayeeChanged)(it)
        }

        graph.composable(BillPaymentScreensRoutes.AddPayeeScreen.route) {
            AddPayeeRouteContent(navController, isFirstLaunch, notificationCounter, onBack, onPayeeSelected, isEditMode, onAddPayee, onItemClick, payeeData, chatBotState, payeePair, onFormSubmit)(it)
        }

        graph.composable(BillPaymentScreensRoutes.MerchantBillSampleScreen.route) {
            MerchantBillSampleNavContent(notificationCounter, onBack, onPayeeSelected, isEditMode, onItemClick, payeeData, chatBotState, payeePair, onFormSubmit, navController)(it)
        }

        graph.composable(BillPaymentScreensRoutes.EditPayeeScreen.route) {
            EditPayeeNavContent(isFirstLaunch, notificationCounter, onPayeeSelected, onItemClick, payeeData, chatBotState, payeePair, onFormSubmit, navController)(it)
        }

        graph.composable(BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route) {
            PayABillNavContent2(navController, notificationCounter, onBack, onPayeeSelected, isEditMode, isOffline, onAddPayee, onCancel, onItemClick, windowSize, isFirstLaunch, isRefreshing, onManagePayees, payeeData, chatBotState, payeeId, payeePair, onFormSubmit, onPayeeChanged)(it)
        }

        // By position, onReviewOrder, isCancelEnabled and onDetailsBack become that class's
        // onPrimary, isOnline and onRefresh.
        graph.composable(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route) {
            CancelBillPaymentsHistoryContent(navController, notificationCounter, onBack, isEditMode, onPayeeSelected, onAddPayee, windowSize, payeeData, chatBotState, payeePair, onReviewOrder, isCancelEnabled, onDetailsBack, onItemClick)(it)
        }

        graph.composable(BillPaymentScreensRoutes.CancelBillPaymentsDetailsScreen.route) {
            CancelBillPaymentsDetailsContent(notificationCounter, onBack, isEditMode, onPayeeSelected, windowSize, payeeData, chatBotState, onItemClick, payeePair, navController, isFirstLaunch, isCancelEnabled, onDetailsBack, onDetailsClose)(it)
        }
    }
}
