/*
 * Packs six navigation and UI callbacks into one callable class, selected by kind. The same four
 * captured values, owner, controller, state and extra, are cast to different types for each kind,
 * as is the single argument. Kind 0 registers the 3-D Secure screens on a navigation graph
 * builder. Kinds 1 and 2 open alert details for an index, kind 3 handles bottom-bar selection,
 * kind 4 handles a chosen payee, and any other kind handles a picked custom date.
 */
package app.navigation.graph

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.tools.DateRange
import com.norledex.network.model.IndividualAlertData
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import java.util.Date

/**
 * The kind fixes the types expected in every captured field and in the argument; a mismatch
 * surfaces as a ClassCastException only when invoke runs.
 */
class NavGraphLambda(
    val kind: Int,
    val owner: Any?,
    val controller: Any?,
    val state: Any?,
    val extra: Any?,
) : (Any?) -> Any {
    /**
     * Alerts callbacks use this order; the view model is stored as owner and the rest are
     * rearranged into the primary constructor.
     */
    constructor(
        model: AlertsViewModel,
        state: Any?,
        extra: Any?,
        controller: NavHostController,
        kind: Int,
    ) : this(kind, model, controller, state, extra)

    // The meaning of the captured values depends on the kind of callback.
    override fun invoke(arg1: Any?): Any = when (kind) {
    // Each composable call only registers a destination; the content lambdas read the captured
    // values later, when that screen is shown.
    0 -> {
        (arg1 as androidx.navigation.NavGraphBuilder).composable(
                route = ThreeDsScreenRoutes.ThreeDsSignOnScreen.route,
                content = { it: NavBackStackEntry ->
                    SignOnScreenContent(
                        owner as SignOnViewModel,
                        it,
                        controller as NavHostController,
                        state as WindowSize
                    )
                }
            )
        // Verification gets both view models, so it shares the same sign-on instance as the
        // sign-on screen.
        arg1.composable(
                route = ThreeDsScreenRoutes.ThreeDsVerificationScreen.route,
                content = { it: NavBackStackEntry ->
                    VerificationScreenContent(
                        it,
                        owner as SignOnViewModel,
                        extra as VerificationViewModel,
                        controller as NavHostController,
                        state as WindowSize
                    )
                }
            )
        // Two path placeholders are appended, e.g. route + "/Shop/true"; only isVerified declares
        // a type, so merchantName stays the default string type.
        arg1.composable(
                route = ThreeDsScreenRoutes.ThreeDsConfirmationScreen.route + "/{merchantName}/{isVerified}",
                arguments = listOf(
                    navArgument("isVerified") {
                        // BoolType turns the "true" or "false" path segment into a Boolean.
                        type = NavType.BoolType
                    }
                ),
                content = { it: NavBackStackEntry ->
                    ResultScreenContent(
                        state as WindowSize,
                        extra as VerificationViewModel,
                        it
                    )
                }
            )
        // The error screen reuses the result content with the same verification view model.
        arg1.composable(
                route = ThreeDsScreenRoutes.ThreeDsErrorScreen.route,
                content = {
                    ResultScreenContent(state as WindowSize, extra as VerificationViewModel, it)
                }
            )
    }

    1 -> {
        // The index selects from mergedAlerts, and an out-of-range index throws from get. The
        // alert is handed to the view model before navigation starts.
        val intValue: Int = arg1 as Int
        (owner as com.norledex.alerts.ui.AlertsViewModel).toIndividualAlert(
                IndividualAlertData(
                    (state as com.norledex.network.model.GroupedAlerts).mergedAlerts.get(intValue),
                    (extra as com.norledex.alerts.ui.AlertsViewModel.AlertsState).selectedAlertCategoryGroup.alertCategory,
                    (extra as com.norledex.alerts.ui.AlertsViewModel.AlertsState).selectedAlertCategoryGroup.alertMetaData
                )
            )
        (controller as androidx.navigation.NavHostController).navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
    }

    2 -> {
        // The index selects within the alerts of the map entry's value, and the category is fixed
        // to Balance. The metadata is null when no group is selected.
        val intValue: Int = arg1 as Int
        (owner as com.norledex.alerts.ui.AlertsViewModel).toIndividualAlert(
                IndividualAlertData(
                    (((state as kotlin.collections.Map.Entry<*, *>).value as com.norledex.network.model.BalanceAlertContentInfo).alerts.get(
                        intValue
                    ) as com.norledex.network.model.MergedAlert),
                    com.norledex.network.model.AlertCategories.Balance,
                    (extra as State<com.norledex.alerts.ui.AlertsViewModel.AlertsState>).value.selectedAlertCategoryGroup?.alertMetaData
                )
            )
        (controller as androidx.navigation.NavHostController).navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
    }

    // The selection is stored first. Picking More loads the message centre using controller as a
    // string. Picking Advice while the entry point is Insights logs a custom event.
    3 -> {
        (state as MutableState<com.norledex.composeui.components.bottomnavbar.BottomNavItem>).value = arg1 as com.norledex.composeui.components.bottomnavbar.BottomNavItem
        if (arg1 == com.norledex.composeui.components.bottomnavbar.BottomNavItem.More) {
            (owner as com.norledex.app.home.LandingActivity).landingViewModel.loadMessageCentre(controller as kotlin.String)
        }
        if ((extra as State<com.norledex.home.ui.HomeViewModel.HomeState>).value.adviceTabEntryPoint == com.norledex.home.ui.AdviceTabEntryPoint.Insights && (arg1 as com.norledex.composeui.components.bottomnavbar.BottomNavItem).route == com.norledex.composeui.components.bottomnavbar.BottomNavItem.Advice.route
            ) {
            (owner as com.norledex.app.home.LandingActivity).appBoyLogger.logCustomAppBoyEvent(
                    "MicroMobileInsightsLandingPageCampaign"
                )
        }
        Unit
    }

    4 -> {
        // States other than BillPayment do nothing.
        if ((state as State<com.norledex.billpayment.ui.viewmodel.BillPaymentUiState>).value is com.norledex.billpayment.ui.viewmodel.BillPaymentUiState.BillPayment) {
            // Without problems shown, the captured payment is passed on with payeeId set to the
            // chosen payee's id, or null for no payee. Otherwise the extra flag flips, e.g. false
            // becomes true.
            if (!((state as State<com.norledex.billpayment.ui.viewmodel.BillPaymentUiState>).value as BillPaymentUiState.BillPayment).displayProblems) {
                (owner as kotlin.jvm.functions.Function1<com.norledex.billpayment.data.model.Payment, kotlin.Unit>).invoke(
                    (controller as BillPaymentUiState.BillPayment).singlePayment.copy(
                        payeeId = (arg1 as com.norledex.billpayment.data.model.Payee?)?.id
                    )
                )
            } else {
                (extra as MutableState<kotlin.Boolean>).value = !(extra as MutableState<kotlin.Boolean>).value
            }
        }
        Unit
    }

    else -> {
        (owner as Function1<Date, Unit>).invoke(arg1 as Date)
        (controller as Function1<DateRange, Unit>).invoke(DateRange.CUSTOM)
        // After the date and the CUSTOM range are passed on, a true state flag hands over to
        // extra: state becomes false and extra true. A false flag changes nothing.
        if ((state as MutableState<kotlin.Boolean>).value) {
            (state as MutableState<Boolean>).value = false
            (extra as MutableState<Boolean>).value = true
        }
        Unit
    }
}
}
