/*
 * Packs many small UI callbacks into one no-argument function class. A kind number picks the
 * branch of invoke, and five untyped slots hold whatever that branch needs; they are cast back to
 * concrete types only when the branch runs. The branches cover eStatements navigation, leaving or
 * backing out of alerts screens, deactivating a reminder, marketing preference toggles, masthead
 * navigation, removing a saved login card and confirming a cash-advance transfer. The typed
 * constructors fix kind and slot order for kinds 1 and 6, and the two general ones take kind last.
 * A slot holding the wrong type fails with ClassCastException only when invoke reaches that cast.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.login.LoginViewModel
import com.norledex.network.model.AlertCategories
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

import kotlin.jvm.internal.Ref

// The captured values mean different things depending on kind.
class GicScreenCallbackAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
): () -> Unit {

    /**
     * Builds kind 1. The parameter order differs from the slot order, so the lambda named fifth
     * here runs for purpose code 22 and the one named third runs otherwise.
     */
    constructor(
        first: AlertsAnalyticsTracking,
        second: State<*>,
        fifth: () -> Any?,
        third: () -> Any?,
        fourth: AlertsViewModel
    ) : this(1, first, second, third, fourth, fifth)

    /**
     * Builds kind 6: fifth handles DRAWER, third runs after a BACK pop, and fourth handles CLOSE.
     */
    constructor(
        first: MastheadNavigationType,
        fifth: () -> Any?,
        second: NavHostController,
        third: () -> Any?,
        fourth: () -> Any?
    ) : this(6, first, second, third, fourth, fifth)

    /**
     * General form: kind comes last and each argument lands in the slot of the same name.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Same mapping as the general form, but typed so that fifth is a no-argument lambda and fourth
     * is any function.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fifth: () -> Any?,
        fourth: Function<*>,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kind 0: the slots hold UI state, statement id, GIC tracking, activity and a fallback
            // lambda. The document hub opens only when the state allows it and a statement id
            // exists; otherwise only the fallback runs, with no tracking.
            0 -> {
                val statementId = second as String?
                val uiStateCanShowMidaNo = (first as AccountDetailsGicViewModel.UiState).canShowMidaNo
                if (uiStateCanShowMidaNo && statementId != null) {
                    (third as GicAnalyticsTracking).gicInteraction("cibc:olb:accounts:gic:view-estatements")
                    val bundle = DocumentHubFragment.midaNoExtrasBundle(statementId)
                    (fourth as FragmentActivity).navigateLauncherAction(
                        "com.norledex.mobi.android.DOCUMENT_HUB",
                        bundle
                    )
                } else {
                    (fifth as () -> Unit).invoke()
                }
            }
            // Kind 1, leave without saving: the interaction is tracked first, then one of two
            // lambdas runs. The details-changed flag is reset in every case, after that lambda.
            1 -> {
                (first as AlertsAnalyticsTracking).trackInteraction("alerts:leave-without-saving:leave")
                if ((second as State<AlertsViewModel.AlertsState>).value.deeplinkPurposeCode == "22") {
                    (fifth as () -> Unit).invoke()
                } else {
                    (third as () -> Unit).invoke()
                }
                (fourth as AlertsViewModel).resetDetailsChanged()
            }
            // Kind 2: the category cast happens before tracking. With second "bills" and third
            // "due", the tracked id is alerts:reminders:bills:due:deactivate-overlay:deactivate.
            2 -> {
                val category = fifth as AlertCategories
                (first as AlertsAnalyticsTracking).trackInteraction(
                    "alerts:reminders:" + (second as String) + ":" + (third as String) + ":deactivate-overlay:deactivate"
                )
                (fourth as AlertsViewModel).saveAlertChanges(category)
            }
            // Kind 3, back press: when details have changed, only the dialog flag is set to true
            // and nothing else happens. With no changes, the view model flag is reset before the
            // exit lambda runs: fifth for purpose 22 or 59, fourth otherwise.
            3 -> {
                val state = first as State<AlertsViewModel.AlertsState>
                if (state.value.detailsChanged) {
                    (second as MutableState<Boolean>).value = true
                } else {
                    (third as AlertsViewModel).resetDetailsChanged()
                    val purpose = state.value.deeplinkPurposeCode
                    if (purpose == "22" || purpose == "59") {
                        (fifth as () -> Unit).invoke()
                    } else {
                        (fourth as () -> Unit).invoke()
                    }
                }
            }
            // Kind 4: with second "offers" and third "email" the tracked action is
            // offers:email:off:notification. Fifth runs before fourth receives true.
            4 -> {
                (first as MarketingPreferencesAnalyticsTracking).trackMarketingPreferencesActionData(
                    (second as String) + ":" + (third as String) + ":off:notification",
                    true
                )
                (fifth as () -> Unit).invoke()
                (fourth as (Boolean) -> Unit).invoke(true)
            }
            // Kind 5: the shared Ref is read at invoke time, so whatever value was last written to
            // it reaches both the first lambda and the new item.
            5 -> {
                val checkedRef = second as Ref.BooleanRef

                (first as (Boolean) -> Unit).invoke(checkedRef.element)

                val itemTemp = fourth as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem

                // The stored item is left unchanged; a new one with the current checked value goes
                // to the third lambda before navigation.
                val item = MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem(
                    itemTemp.title,
                    itemTemp.type,
                    itemTemp.pageDescription,
                    itemTemp.iconResource,
                    checkedRef.element
                )

                (third as (Any) -> Unit).invoke(item)

                (fifth as NavController).navigate(AlertsScreensRoutes.DeliveryChannelScreen.route)
            }
            // Kind 6: any masthead type other than DRAWER, BACK and CLOSE does nothing.
            6 -> {
                when (first as MastheadNavigationType) {
                    MastheadNavigationType.DRAWER -> {
                        (fifth as () -> Unit).invoke()
                    }

                    // The back stack is popped before the third lambda runs.
                    MastheadNavigationType.BACK -> {
                        (second as NavHostController).popBackStack()
                        (third as () -> Unit).invoke()
                    }

                    MastheadNavigationType.CLOSE -> {
                        (fourth as () -> Unit).invoke()
                    }

                    else -> {}
                }
            }
            // Kind 7, removing a saved card: with a null card id nothing happens at all, not even
            // analytics.
            7 -> {
                val selectedItem = first as LoginViewModel.LoginScreenUiState
                val id = selectedItem.deleteCard.id
                if (id != null) {
                    val profiles = second as List<*>
                    val onUserEvent = third as (LoginScreenUserEvent) -> Unit
                    // With zero or one profile the bottom-sheet event goes out first. The remove,
                    // confirm and analytics events follow in every case.
                    if (profiles.size <= 1) {
                        onUserEvent.invoke(LoginScreenUserEvent.BottomSheet)
                    }
                    (fourth as (Any) -> Unit).invoke(EdesAuthEvent.LoginScreenEvent.OnRemoveProfileCard(id))
                    onUserEvent.invoke(LoginScreenUserEvent.ConfirmRemoveCard(selectedItem.deleteCard))
                    (fifth as (Any) -> Unit).invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_DELETE)
                }
            }
            else -> {
                (first as TransferFundsAnalyticsTracking).trackTransferFundsCashAdvanceBottomSheetAction(
                    "yes"
                )
                (fourth as MutableState<Boolean>).value = true
                // Default branch, for every kind not handled above: fourth is set true before the
                // view model call and fifth is set false after it. A true Ref fetches the exchange
                // rate, and false verifies the transfer.
                val isRequestTransactionPin = (second as Ref.BooleanRef).element
                val viewModel = third as TransferFundsViewModel

                if (isRequestTransactionPin) {
                    viewModel.fetchCurrencyExchangeRate()
                } else {
                    viewModel.verifyTransfer()
                }
                (fifth as MutableState<Boolean>).value = false
            }
        }
    }
}
