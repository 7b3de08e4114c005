/*
 * Runs one of several UI actions from a single no-argument callback. The `branch` value picks the
 * action, and the four untyped slots are cast to whatever that action needs only when `invoke`
 * runs. A caller must therefore pair each `branch` with values of the matching types, or the call
 * throws a cast exception. The actions cover GIC maturity-details tracking and navigation, alert
 * deeplink routing, debit card actions, bill payment payee selection, content card handling,
 * combining three `LiveData` values, and bottom navigation. Branch 6 returns whatever its
 * three-argument function returns; the other cases yield `Unit`.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.models.ContentCard

/**
 * Runs one of several captured actions, selected by [branch].
 */
class GicFragmentActionHandler(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                // Only `GicRrif` selects the rrif prefix; every other subtype, including null,
                // selects gics. A null certificate or product code turns into the text "null"
                // through string concatenation. For example, product code "ABC" gives the segment
                // ":abc:" before "view-maturity-details".
                val subtype = secondary as GicSubtype?
                val certificate = tertiary as GicCertificate?
                val analyticsString = if (subtype == GicSubtype.GicRrif) {
                    "cibc:olb:accounts:rrif:" + certificate?.productCode?.lowercase() + ":view-maturity-details"
                } else {
                    "cibc:olb:accounts:gics:" + certificate?.productCode?.lowercase() + ":view-maturity-details"
                }
                (primary as GicAnalyticsTracking).gicInteraction(
                    analyticsString
                )
                // The overlay route name goes under the key "gicOverlayRoute" to the shared GIC
                // screens destination below.
                val viewMaturityDetailsBundle = Bundle()
                viewMaturityDetailsBundle.putString(
                    "gicOverlayRoute",
                    GicOverlayRoute.VIEW_MATURITY_DETAILS.routeName
                )
                // The overlay dialog's destination in this version's GIC graph (as GicNavigateAction).
                (quaternary as NavController).navigate(
                    R.id.accountDetailsGicScreensRoutes,
                    viewMaturityDetailsBundle
                )
            }
            // The details-changed flag is reset before either callback runs, whichever one is
            // chosen.
            1 -> {
                (primary as AlertsViewModel).resetDetailsChanged()
                // The current alerts state is read at call time. Purpose code "22" runs the
                // tertiary callback; any other code, including null, runs the quaternary one. Both
                // callbacks' results are discarded.
                if (((secondary as State<*>).value as AlertsViewModel.AlertsState).deeplinkPurposeCode == "22") {
                    (tertiary as Function0<*>).invoke()
                } else {
                    (quaternary as Function0<*>).invoke()
                }
                // The explicit `Unit` makes this case yield `Unit` rather than the invoked
                // callback's result.
                Unit
            }
            // The primary callback receives the two strings plus `true`. Tracking only happens
            // when a tracker is supplied, so a null quaternary skips analytics but not the action.
            2 -> {
                (primary as Function3<String, String, Boolean, Unit>).invoke(
                    secondary as String,
                    tertiary as String,
                    true
                )
                (quaternary as ManageDebitAnalyticsTracking?)?.let {
                    // Of the eleven flags, only the third and the last are true. Their order must
                    // match the parameter order of `buildDebitInteractionString`.
                    it.manageDebitInteraction(
                        it.buildDebitInteractionString(
                            false,
                            false,
                            true,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            true
                        )
                    )
                }
                Unit
            }
            // The selected card is stored on the view model before navigation, so it is already
            // set when the selected-card route opens.
            3 -> {
                (primary as ManageCardViewModel).selectedCardInfo =
                    secondary as ManageCardViewModel.CardItem
                (tertiary as ManageDebitAnalyticsTracking).manageDebitState(
                    "manage-my-card",
                    "card-details"
                )
                (quaternary as NavHostController).navigate(
                    ManageCardScreen.ManageSelectedCardScreen.route
                )
            }
            // Nothing happens unless the current state is `BillPayment`. Any other state leaves
            // everything unchanged.
            4 -> {
                (tertiary as State<*>).let { state ->
                    if (state.value is BillPaymentUiState.BillPayment) {
                        // While problems are displayed, the shared boolean flips (false becomes
                        // true and back) instead of selecting the payee. Otherwise the payee,
                        // possibly null, goes to the primary callback.
                        if ((state.value as BillPaymentUiState.BillPayment).displayProblems) {
                            (quaternary as MutableState<Boolean>).value =
                                !((quaternary as MutableState<Boolean>).value)
                        } else {
                            (primary as Function1<Payee?, Unit>).invoke(secondary as Payee?)
                        }
                    }
                }
                Unit
            }
            // The link callback runs only when both the string and the callback are non-null. The
            // card is logged in every case, with the news card's id and `true`.
            5 -> {
                (primary as String?)?.let {
                    (secondary as Function1<String, Unit>?)?.invoke(it)
                }
                (tertiary as BrazeContentCardLogger).onLogBrazeContentCard(
                    (quaternary as ContentCard.NewsCard).id,
                    true
                )
                Unit
            }
            // Each `LiveData` is read at call time and must already hold a value; a null value
            // throws `NullPointerException` through `!!`.
            6 -> {
                (primary as Function3<Any, Any, Any, Any?>).invoke(
                    (secondary as LiveData<Any>).value!!,
                    (tertiary as LiveData<Any>).value!!,
                    (quaternary as LiveData<Any>).value!!)
            }
            else -> {
                (primary as Function1<BottomNavItem?, Unit>).invoke(secondary as BottomNavItem?)
                (tertiary as Function2<NavController, BottomNavItem?, Unit>).invoke(
                    quaternary as NavController,
                    secondary as BottomNavItem?
                )
                // This case handles every `branch` outside 0–6. The same item goes first to the
                // selection callback, then with the `NavController` to the navigation callback.
                Unit
            }
        }
    }

}
