/*
 * Runs one of four unrelated bodies chosen by variant, each casting the five untyped slots to the
 * types that body needs. Variant 0 and the fallback fill a LazyListScope with a header followed by
 * indexed items. Variant 1 builds, wires and returns a WebView, and variant 2 constructs an
 * EdesManagerViewModel. Callers must place values of the right types in the right slots for the
 * chosen variant, because a mismatch only fails as a ClassCastException when invoke runs. Any
 * variant other than 0, 1 or 2 takes the fallback.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.accountstiers.ui.landing.LandingDispatchingLambda
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.WebViewClientImp
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackScheduleJsInterface
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.edesmanager.EdesManagerViewModel
import com.norledex.threeds.ui.components.savedcards.SavedCardItemContentLambda

import kotlin.jvm.internal.Ref

// Holds the captured values of several lambdas; variant selects which one runs
class DispatchingScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Variants 0 and the fallback return Unit, variant 1 returns the WebView, and variant 2
     * returns the new view model.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (variant) {
        // Slots for this variant: first is the details UiState, second the view model, third a
        // Context, fourth the NavController and fifth the analytics tracker.
        0 -> {
            val scope = arg as LazyListScope
            val detailsState = first as AccountDetailsGicViewModel.UiState
            val analytics = fifth as GicAnalyticsTracking
            val navController = fourth as NavController
            // The header is added before the certificate items, so it is always the first row of
            // the list.
            scope.item(
                content = composableLambdaInstance(
                    -913792457,
                    true,
                    MyGicsHeaderLambda(detailsState, analytics, navController)
                ) as (@Composable LazyItemScope.() -> Unit)
            )
            val viewModel = second as AccountDetailsGicViewModel
            val context = third as Context
            // The guard on errorShown is the only check here that stops another navigation when
            // this list content is built again.
            if (detailsState.gicCertificateList.isNullOrEmpty() && !viewModel.errorShown.value) {
                // Both values are nullable. If both are null they compare equal and nothing
                // happens; if only one is null they differ and the info screen opens.
                val accountBalance = detailsState.accountDetails?.accountBalance
                val currentMarketValue = detailsState.accountDetails?.depositInvestment?.currentMarketValue
                // No certificates although the balance differs from the market value: show the info screen once
                if (accountBalance != currentMarketValue) {
                    val bundle = Bundle()
                    bundle.putString("gicInfoTitle", context.getString(2132017412))
                    bundle.putString("gicInfoSubtitle", context.getString(2132017411))
                    navController.navigate(2131361902, bundle)
                    // updateErrorShown is called only after navigate has been issued, and only on
                    // this path.
                    viewModel.updateErrorShown()
                }
            }
            // Sorting descending and then reversing gives ascending maturityDate order, so the
            // earliest maturity is listed first.
            val certificates = detailsState.gicCertificateList
                .sortedByDescending { it.maturityDate }
                .reversed()
            // The same sorted list supplies the item count and is handed to
            // GicCertificateItemLambda. That keeps each item index pointing at the matching
            // certificate.
            scope.items(
                certificates.size,
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    GicCertificateItemLambda(certificates, detailsState, analytics, viewModel, navController, context)
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            Unit
        }
        // Slots for this variant: first is a Ref for the SessionManager, second a callback that
        // receives the WebView, third the callback scheduler fragment, fourth a function for the
        // JS interface and fifth the SessionInfo.
        1 -> {
            val context = arg as Context
            val view = WebView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // JavaScript must be enabled, or page scripts cannot call the interface added below.
            view.settings.javaScriptEnabled = true
            view.webViewClient = WebViewClientImp(view, null, null, true)
            val manager = SessionManager(view)
            // Writing into the shared Ref lets the caller that owns the Ref see the new manager.
            // The JS interface holds the Ref itself, so it also reads whatever value is stored
            // there later.
            val sessionManagerRef = first as Ref.ObjectRef<SessionManager>
            sessionManagerRef.element = manager
            // The second argument is the global name under which page JavaScript reaches this
            // interface object.
            view.addJavascriptInterface(
                CallBackScheduleJsInterface(
                    third as CallBackSchedulerFragment,
                    fourth as Function1<*, *>,
                    sessionManagerRef,
                    fifth as SessionInfo
                ),
                "CallBackWebviewJSInterface"
            )
            (second as (WebView) -> Unit).invoke(view)
            // The view returned here is the same one the second slot's callback already received,
            // with its layout, client and JS interface in place.
            view
        }
        // Each slot maps, in order, to an EdesManagerViewModel constructor argument, so this
        // variant acts as a factory for the view model.
        2 -> EdesManagerViewModel(
            first as String,
            second as AuthenticationManager,
            third as String,
            fourth as Function2<Any?, Any?, Nothing>,
            fifth as () -> Unit
        )
        else -> {
            // Fallback slots: first is the card list, second a callback for the header, third a
            // MutableState, and fourth and fifth are functions handed to each card item.
            val scope = arg as LazyListScope
            val state = third as MutableState<*>
            // The sticky header is registered first, so it stays above the cards while they
            // scroll.
            scope.stickyHeader(
                content = composableLambdaInstance(
                    95231804,
                    true,
                    LandingDispatchingLambda(3, second as () -> Unit, state)
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            // The card list sets the item count and is passed to SavedCardItemContentLambda twice.
            // The same MutableState that the header uses is passed along with it.
            val cards = first as List<*>
            scope.items(
                cards.size,
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    SavedCardItemContentLambda(cards, fourth as Function1<*, *>, fifth as Function1<*, *>, cards, state)
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            Unit
        }
    }
}
