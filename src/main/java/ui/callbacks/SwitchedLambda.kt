/*
 * Packs many UI callback bodies into one Function0, so a single class can act as the click, scroll
 * or derived-state lambda for several screens. The constructor captures three untyped values and
 * an integer selector. invoke() branches on the selector, casts each captured value to the type
 * that branch expects, and then calls view models, navigation controllers, analytics trackers,
 * Compose state holders or captured function values. Most branches return Unit. The scroll branch
 * returns a Boolean, branch 26 returns whatever its captured function returns, and the fallback
 * branch returns a new MutableState.
 */
package ui.callbacks

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.tools.DateRange
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState
import com.norledex.home.analytics.HomePageAnalyticsTracking
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.MoreViewModel
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.Category
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.transferfunds.ui.screen.transferFundsStep
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Shared callback body; [two] selects which action runs on the captured values.
 */
class SwitchedLambda(val one: Any?, val two: Int, val three: Any?, val four: Any?) : Function0<Any?> {

    /**
     * Each call re-reads the captured objects, so state holders see their current values at the
     * moment of invocation rather than at construction. A selector paired with values of the wrong
     * types fails here with ClassCastException.
     */
    override fun invoke(): Any? {
        // Any selector not listed, including negative values, falls through to the transfer-step
        // branch at the end.
        when (two) {
        // The cast on its own line smart-casts one to MastheadNavigationType, so the when below
        // can match its constants directly.
        0 -> { one as MastheadNavigationType
            three as OpenBankingActivity
            // DRAWER opens the side panel, CLOSE closes the screen
            when (one) {
                MastheadNavigationType.DRAWER -> {
                    // The drawer controller is nullable, so a missing controller skips the toggle,
                    // but focus is still cleared in both the Compose focus manager and the
                    // activity's current view.
                    three.drawerController?.togglePanel()
                    (four as FocusManager).clearFocus()
                    three.currentFocus?.clearFocus()
                }
                MastheadNavigationType.CLOSE -> three.onCloseButtonClick()
                else -> {}
            }
        }
        // The selected certificate is stored before popping the back stack, so the previous screen
        // reads the new selection when it resumes.
        1 -> { (one as AccountDetailsGicViewModel).setSelectedCert(three as GicCertificate)
            (four as NavController).popBackStack()
        }
        // Sets the range enum together with both boundary dates: the start is offset -30 days from
        // now and the end is now, so the three states stay consistent.
        2 -> { (one as MutableState<DateRange>).value = DateRange.FOUR_WEEKS
            (three as MutableState<Date>).value = DateUtils.getDateWithOffsetDays(Date(), -30)
            (four as MutableState<Date>).value = Date()
        }
        // The interaction is tracked before the alert is switched off. false together with the
        // Balance category deactivates the low-balance alerts held in the current state, which may
        // be null.
        3 -> { (one as AlertsAnalyticsTracking).trackInteraction("alerts:reminders:low-balance:deactivate-overlay:deactivate")
            val state = four as AlertsViewModel.AlertsState
            (three as AlertsViewModel).turnOnOrOffLowBalanceAlerts(false,state.balanceAlertInfo?.balanceAlerts,AlertCategories.Balance)
        }
        // cat is true only when the list is present and has no selected category. A null list
        // gives null, which is not equal to false, so it goes to the else path with a null list.
        4 -> { val cat = ((one as? SnapshotStateList<Category>)?.any { category -> category.selected == true } == false)

            // With nothing selected, a problem is dispatched through the view model and the screen
            // stays open. Otherwise the selection is saved and the back stack is popped.
            if (cat) {
                val error = Problems(listOf(Problem("error", "categories", null, null, "5733", "", null)))
                (three as AlertsViewModel).dispatchCustomProblems(error)
            } else {
                (three as AlertsViewModel).updateSpendCategoryState(one as? SnapshotStateList<Category>)
                (four as NavHostController).popBackStack()
            }
        }
        // The entry's glossary content becomes the info-icon text, and the flag is then raised so
        // a dialog-like element can show it.
        5 -> { val itemValue = (three as Map.Entry<String,BalanceAlertContentInfo>).value.glossaryContent
            (one as AlertsViewModel).updateInfoIconString(itemValue)
            (four as MutableState<Boolean>).value = true
        }
        // The second element of the pre-unlock pair is cast to a nullable String and falls back to
        // "", so the unlock call always receives a non-null string. The flag is then cleared.
        6 -> { val second = (four as State<HomeViewModel.HomeState>).value.preDebitUnlockData.second as String? ?:""
            (one as LandingActivity).onDebitCardUnlockClick(second)
            (three as MutableState<Boolean>).value = false
        }
        7 -> {
            // The same productId, or "" when the selected card or its card is null, is passed both
            // to the manage-card flag pair and to the replacement check.
            val uiState = three as ManageCardViewModel.UiState
            (one as ManageCardViewModel).setReplaceDamagedCard(Pair(true, uiState.selectedCard?.card?.productId ?: ""))
            (four as ReplaceCardViewModel).evaluateDamageCardReplacement(uiState.selectedCard?.card?.productId ?: "")
        }
        // Clears the first flag and raises the second in one step, then records the lock
        // interaction.
        8 -> { (one as MutableState<Boolean>).value = false
            (three as MutableState<Boolean>).value = true
            (four as ManageDebitAnalyticsTracking).manageDebitInteraction("accounts:deposit:lock-verification:lock")
        }
        // Handles the masthead exactly as branch 0, but against the bill payment activity.
        9 -> { one as MastheadNavigationType
            three as BillPaymentActivity
            when (one) {
                MastheadNavigationType.DRAWER -> {
                    three.drawerController?.togglePanel()
                    (four as FocusManager).clearFocus()
                    three.currentFocus?.clearFocus()
                }
                MastheadNavigationType.CLOSE -> three.onCloseButtonClick()
                else -> {}
            }
        }
        // Routes the masthead through captured functions instead of an activity: DRAWER calls the
        // no-argument function, BACK passes the landing route string, and CLOSE or other types do
        // nothing.
        10 -> { one as MastheadNavigationType
            when (one) {
                MastheadNavigationType.DRAWER -> (three as() -> Unit)()
                MastheadNavigationType.BACK -> (four as(String) -> Unit)(BillPaymentScreensRoutes.BillPaymentLandingScreen.route)
                else -> {}
            }
        }
        // Validation runs only while the captured flag is true, so when it is false a click does
        // nothing.
        11 -> { if ((three as MutableState<Boolean>).value) {
            // The state must be the AddPayee variant or the cast throws. A missing merchant yields
            // "" for both id and name. four stays smart-cast to State on the next line.
            val merchant = ((four as State<AddPayeeUiState>).value as AddPayeeUiState.AddPayee).selectedMerchant?.id ?: ""
            val billerName = (four.value as AddPayeeUiState.AddPayee).selectedMerchant?.name ?: ""
            (one as AddPayeeViewModel).validateAddPayee(merchant, billerName)
        } }
        // The flag is cleared before the delete is requested. The current state must be
        // EditPayeeUiLoaded to supply the payee id.
        12 -> { (four as MutableState<Boolean>).value = false
            val id = (three as ManagePayeesUiState.EditPayeeUiLoaded).payee.id
            (one as ManagePayeesViewModel).deletePayee(id)
        }
        // The state must currently be FetchPayeeListUiLoaded or the cast throws. Navigation
        // happens only when there is no error code.
        13 -> { val currentState = (three as State<ManagePayeesUiState>).value as ManagePayeesUiState.FetchPayeeListUiLoaded
            if(currentState.errorCode == null){
                (one as NavController).navigate(BillPaymentScreensRoutes.SearchPayeeScreen.route)
            }else{
                // With an error, each call flips the flag rather than setting it, so two clicks in
                // a row return it to its starting value.
                val dismissFlag = four as MutableState<Boolean>
                dismissFlag.value = !dismissFlag.value
            }
        }
        // Same gate as branch 13, but a clean state opens the payee dialogue through the bill
        // payment view model instead of navigating.
        14 -> { val currentState = (three as State<ManagePayeesUiState>).value as ManagePayeesUiState.FetchPayeeListUiLoaded
            if(currentState.errorCode == null){
                (one as BillPaymentViewModel).setPayeeDialogueState(true)
            }else{
                val dismissFlag = four as MutableState<Boolean>
                dismissFlag.value = !dismissFlag.value
            }
        }
        // The payee is handed to the captured callback first, and only then is the flag raised.
        15 -> { (one as(Payee) -> Unit).invoke(three as Payee)
            (four as MutableState<Boolean>).value = true
        }
        16 -> { one as LazyListState
            // True near the top or when scrolling up; the last position is remembered for the next call
            val scrollStart: Boolean
            // Indexes 0 and 1 always count as scrolling toward the start, and the remembered index
            // and offset are left unchanged.
            if (one.firstVisibleItemIndex > 1) {
                three as MutableState<Int>
                four as MutableState<Int>
                // A changed index decides by index alone. For example, a stored 5 with a current 4
                // gives true, and a stored 3 with a current 4 gives false.
                if (three.value != one.firstVisibleItemIndex) {
                    scrollStart = three.value > one.firstVisibleItemIndex
                } else {
                    // On the same index the offsets decide. For example, a stored 120 with a
                    // current 80 gives true, and a stored 120 with a current 150 gives false.
                    // Equal offsets also count as true.
                    scrollStart = four.value >= one.firstVisibleItemScrollOffset
                }
                three.value = one.firstVisibleItemIndex
                four.value = one.firstVisibleItemScrollOffset
            } else {
                // The result is returned directly here, so this branch never reaches the final
                // return Unit.
                scrollStart = true
            }
            return scrollStart
        }
        // Sends three events in a fixed order: the login-screen event, the drawer-item update to
        // Register, and the register analytics event.
        17 -> { (one as(LoginScreenUserEvent) -> Unit).invoke(LoginScreenUserEvent.OnNotRegisteredYetClicked)
        (three as(EdesAuthEvent) -> Unit).invoke(EdesAuthEvent.OnNavigationDrawerItemUpdate(NavigationDrawerItem.Register))
        (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.REGISTER) }
        // The flag is cleared for every flow. Only the listed flow names also send a stay
        // analytics event, so any other flow name sends nothing.
        18 -> { (one as MutableState<Boolean>).value = false
            val flow = (three as OtvcSendViewModel.OtvcSendUiState).flowName
            // Both login levels share one branch and send the same OTVC cancel-stay event.
            when (flow){
                FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                    (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                }
                FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                    (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                }
                FlowNameWithLevel.LOGIN_HIGH_MOBILE.value, FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value -> {
                    (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.OTVCAnalytics.CANCEL_STAY)
                }
            }
        }
        // A null keyboard controller is skipped through the safe call. The validate event is sent
        // whether or not the keyboard was hidden.
        19 -> {
            (one as SoftwareKeyboardController?)?.hide()
            (three as (OtvcValidateScreenEvent) -> Unit)(
                OtvcValidateScreenEvent.OnValidate
            )
        }
        // Mirrors branch 18 but reads the flow name from the validate screen's state. The flag is
        // likewise cleared before the analytics check.
        20 -> { (one as MutableState<Boolean>).value = false
            val flow = (three as OtvcValidateUiState).flowName
            when (flow) {
                FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                    (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                }
                FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                    (four as(EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                }
                FlowNameWithLevel.LOGIN_HIGH_MOBILE.value, FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value -> {
                    (four as (EdesAuthAnalytics) -> Unit).invoke(EdesAuthAnalytics.OTVCAnalytics.CANCEL_STAY)
                }
            }

        }
        // The resend analytics event is sent before the resend event itself, and the flag is
        // cleared last.
        21 -> {
            (one as (EdesAuthAnalytics) -> Unit)(EdesAuthAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_RESEND_CODE)
            (three as (OtvcValidateScreenEvent) -> Unit)(OtvcValidateScreenEvent.OnResendCode)
            (four as MutableState<Boolean>).value = false
        }
        // The flag is raised first. The analytics label is the captured action string with
        // ":deposit-protection" appended, so an action of "tap" becomes "tap:deposit-protection".
        22 -> { (four as MutableState<Boolean>).value = true
            val action = three as String
            (one as HomePageAnalyticsTracking).trackHomeScreenItemsAction("$action:deposit-protection")
        }
        // The button's action string picks one of two optional callbacks. A null callback or any
        // other action string does nothing.
        23 -> {
            when(((one as CibcRewardsData).button.action)){
                "visit_rewards" -> (three as (() -> Unit)?)?.invoke()
                "cibc_by_expedia" -> (four as (() -> Unit)?)?.invoke()
                else ->{}
            }
        }
        // Passes the entry point's route together with the rewards data from the current screen
        // state to the captured two-argument callback.
        24 -> { (one as (SidePanelDrawerItem, Any?) -> Unit)((three as EntryPoint).route,(four as MoreViewModel.MoreScreenState).cibcRewards.data)
        }
        // Both captured values must be Strings. They go into the sign-on action in the order
        // three, then four.
        25 -> { (one as (LoginScreenEvent) -> Unit)(LoginScreenEvent.Action.OnSignOn(three as String,four as String))
        }
        // Both LiveData values must be non-null when this runs, or the !! throws
        // NullPointerException. The function's result, possibly null, is returned to the caller.
        26 -> { return (one as (Any,Any) -> Any?)((three as LiveData<Any>).value!!,(four  as LiveData<Any>).value!!)
        }
        // Handles the masthead exactly as branch 0, but against the transfer funds activity.
        27 -> { one as MastheadNavigationType
            three as TransferFundsActivity
            when (one) {
                MastheadNavigationType.DRAWER -> {
                    three.drawerController?.togglePanel()
                    (four as FocusManager).clearFocus()
                    three.currentFocus?.clearFocus()
                }
                MastheadNavigationType.CLOSE -> three.onCloseButtonClick()
                else -> {}
            }
        }
        else -> {
            // The fallback expects the TransferFunds state, a BooleanRef whose element is read at
            // call time, and Resources.
            val transferState = one as TransferFundsUiState.TransferFunds
            val value = three as Ref.BooleanRef
            // Returns a fresh MutableState on every call, so the caller receives a new holder each
            // time rather than one shared between calls.
            return mutableStateOf(
                transferFundsStep(
                    transferState.currentStep,
                    value.element,
                    four as Resources
                )
            )
        }
        }
        // Reached by every branch that does not return early, so those callers receive Unit.
        return Unit
    }
}
