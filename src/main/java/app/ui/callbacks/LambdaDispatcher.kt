/*
 * Packs many small one-argument callbacks into one class. An Int kind picks the behaviour, two
 * captured values supply the objects it acts on, and the call argument carries the event data.
 * Each call casts primary, secondary and p0 to the types that kind expects, so a mismatch throws
 * ClassCastException. Most kinds run side effects and return Unit, while the default kind returns
 * a new WebView. Several kinds share one back-press rule: step back through a WebView's history,
 * and once it is empty, leave through the captured fragment.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.helpCentre.HelpCentreFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.payProOffer.WelneTraFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.register.RegisterFragment
import com.norledex.android.mobi.banking.modules.web.requestCentre.RequestCentreFragment
import com.norledex.android.mobi.banking.modules.web.supportHub.SupportHubFragment
import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.home.LandingActivity
import com.norledex.app.home.`LandingActivity$setUpEConsentViewModel$1$1`
import com.norledex.app.modules.accounts.viewmodels.EConsentViewModel
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.buildSuccessDialogText
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.ManagePayeesPreviewCallback
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsTitleViewHolder
import com.norledex.rallaren.bottomsheet.RallarenDataDisplayBottomSheetRowViewHolder
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetRowViewHolder
import com.norledex.rallaren.bottomsheet.recipients.add.phonenumber.RallarenAddContactPhoneNumberBottomSheetFragment
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.Category
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.tools.basic.Utils
import com.norledex.welcome.ui.views.PromotionalContent
import com.norledex.welcome.ui.views.handleOnContentClick
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind], using the two captured
 * values [primary] and [secondary]. Every kind returns [Unit] except the default one,
 * which builds and returns a [WebView].
 */
class LambdaDispatcher(val kind: Int, val primary: Any?, val secondary: Any?) : (Any?) -> Any? {
    /**
     * Fixes kind 1 and stores webView as primary and fragment as secondary, the reverse of the
     * parameter order, because branch 1 reads them that way.
     */
    constructor(fragment: MarketingPreferencesFragment, webView: WebView) : this(1, webView, fragment)

    /**
     * Casts to function types and generic containers such as MutableState<Boolean> check only the
     * raw class at runtime because of erasure, so wrong type arguments fail later, at the point of
     * use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Used as a statement, so branch values are dropped and only the default branch returns a
        // value of its own.
        when (kind) {
            // Each back press pops one WebView history entry, and the screen is left only after
            // history runs out. For example, with two pages visited, the first press goes back and
            // the second calls exitToLauncher.
            0 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as HelpCentreFragment).exitToLauncher() }
            1 -> { (secondary as MarketingPreferencesFragment).postMessageToWeb(primary as WebView) }
            // Leaves through the activity's launcher action rather than the fragment.
            // requireActivity throws if the fragment is no longer attached.
            2 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else { val activity = (secondary as WelneTraFragment).requireActivity(); activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS") } }
            3 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as ReferAFriendFragment).exitToLauncher() }
            4 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as RegisterFragment).exitToLauncher() }
            5 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as RequestCentreFragment).exitToLauncher() }
            6 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as OpenBankingFragment).exitToLauncher() }
            // Joins the balance summary and the captured text with one space, so "A" and "B" give
            // the description "A B".
            7 -> run { val receiver = p0 as SemanticsPropertyReceiver; val presenter = primary as MiraTorContentPresenter; receiver.contentDescription = presenter.summaryAverageBalance + " " + (secondary as CharSequence) }
            // p0 is a character offset, and passing it as both start and end returns the
            // "CLICKABLE" annotations covering it. With an annotation over 10..20, a tap at 15
            // forwards its item and a tap at 5 does nothing.
            8 -> run { val offset = p0 as Int; val text = primary as AnnotatedString; val range = text.getStringAnnotations("CLICKABLE", offset, offset).firstOrNull(); if (range != null) { (secondary as (Any?) -> Unit).invoke(range.item) } }
            // Stores the selection before invoking the callback, so the callback already sees the
            // new index in the state.
            9 -> run { val index = p0 as Int; (secondary as MutableIntState).intValue = index; (primary as (Int) -> Unit).invoke(index) }
            // Saves the chosen item in the view model before navigating, so the subtopic screen
            // can read it when it opens.
            10 -> run { val item = p0 as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem; (primary as MarketingPreferencesViewModel).setSelectedSubtopicDetails(item); val route = AlertsScreensRoutes.SubtopicScreen.route; (secondary as NavHostController).navigate(route) }
            // Adapts a one-argument toggle into the two-argument callback by supplying the
            // captured category.
            11 -> run { val checked = p0 as Boolean; (primary as (Category, Boolean) -> Unit).invoke((secondary as Category), checked) }
            // Removes any pending posts of that Runnable from the handler. A Runnable that has
            // already run is unaffected.
            12 -> run { (primary as HandlerContext).handler.removeCallbacks((secondary as Runnable)) }
            // getCompleted throws if the Deferred is not complete yet, or rethrows its failure.
            // Both cases complete the future exceptionally, so the future is always completed one
            // way or the other.
            13 -> run { val future = (primary as CompletableFuture<Any?>); val deferred = (secondary as Deferred<Any?>); try { future.complete(deferred.getCompleted()) } catch (e: Throwable) { future.completeExceptionally(e) } }
            // Gives Koin the Android context first and then loads the captured modules, with the
            // array copied into a list.
            14 -> run { val application = p0 as KoinApplication; application.androidContext(primary as Context); application.modules((secondary as Array<Module>).toList()) }
            // The captured view is clicked and p0 is ignored, as in the next two kinds.
            15 -> run { (primary as BottomSheetOptionsTitleViewHolder).onClick((secondary as View)) }
            16 -> run { (primary as RallarenDataDisplayBottomSheetRowViewHolder).onClick((secondary as View)) }
            17 -> run { (primary as RallarenAccountsBottomSheetRowViewHolder).onClick((secondary as View)) }
            // The ObjectRef is read at call time, so the latest captured number is used. Null
            // leaves the view model value unchanged, but the keyboard is still hidden and the
            // sheet is still dismissed.
            18 -> run { val view = p0 as View; val phoneNumber = (primary as Ref.ObjectRef<String?>).element; val fragment = (secondary as RallarenAddContactPhoneNumberBottomSheetFragment); if (phoneNumber != null) { fragment.getAddContactViewModel2().deviceContactPhoneNumber.value = phoneNumber }; Utils.hideKeyboard(view); fragment.dismiss() }
            19 -> run { val content = p0 as LoginCarouselContent; handleOnContentClick((primary as PromotionalContent).configurationProvider, content, (secondary as DeepLinkHelper)) }
            // Reads the State when invoked, so the URL comes from the current UI state, not the
            // state at creation.
            20 -> run { val state = ((secondary as State<*>)).value as MiraTorUiState; val url = state.content.termsClickableUrl; (primary as AccountsTiersLandingActivity).downloadPdf(url) }
            // Closes the bottom sheet by setting the flag to false before forwarding the index.
            21 -> run { val index = p0 as Int; (secondary as MutableState<Boolean>).value = false; (primary as AccountsTiersLandingActivity).getViewModel().onBottomSheetItemClicked(index) }
            // Sets the profile flag before forwarding the type to the captured callback.
            22 -> run { val type = p0 as AlertContactType; (primary as AlertsViewModel).updateUserProfileFlag(true); (secondary as (AlertContactType) -> Unit).invoke(type) }
            // Any result of closeConfirmation is dropped, and invoke returns Unit.
            23 -> (primary as CallBackSchedulerFragment).closeConfirmation((secondary as MutableState<Boolean>))
            // When history is empty, this kind opens accounts or sign-on instead of exiting to the
            // launcher.
            24 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as IgniteFragment).launchAccountsOrSignOn() }
            25 -> run { val wv = primary as WebView; if (wv.canGoBack()) wv.goBack() else (secondary as SupportHubFragment).exitToLauncher() }
            // Only true shows the e-consent view, and false does nothing.
            26 -> run { if (p0 as Boolean) { val activity = primary as LandingActivity; activity.viewManager.show(ViewType.ConsolidatedAccountsViewType.EConsentViewType(`LandingActivity$setUpEConsentViewModel$1$1`((secondary as EConsentViewModel), activity))) } }
            // Rebuilds the dialog text from the string resource on every call and forwards the
            // item of the first "PHONE" annotation at the offset, if there is one.
            27 -> run { val offset = p0 as Int; val context = primary as Context; val text = context.getString(2132020273); buildSuccessDialogText(context, text).getStringAnnotations("PHONE", offset, offset).firstOrNull()?.let { range -> (secondary as (Any?) -> Unit).invoke(range.item) } }
            28 -> run { val cardId = p0 as String; (primary as SimpliiOffersViewModel).logCardToBraze(cardId, (secondary as BrazeContentCardLogger)) }
            else -> run { val context = p0 as Context; val wv = WebView(context); wv.layoutParams = ViewGroup.LayoutParams(-1, -1); wv.webViewClient = WebViewClient(); val activity = context as ParityActivity; val impl = WebCallbacksImp((ManagePayeesPreviewCallback(17)), (SessionManager(wv)), (primary as SessionInfo), null, null, activity, false, null); wv.settings.javaScriptEnabled = true; wv.addJavascriptInterface(impl, "NativeWebviewInterface"); wv.loadUrl((secondary as String)); return wv }
        }
        // The default kind never gets here. It treats p0 as a Context that must also be a
        // ParityActivity, primary as SessionInfo and secondary as the URL. It returns a WebView
        // sized to its parent (-1 by -1) that exposes WebCallbacksImp as "NativeWebviewInterface".
        return Unit
    }
}
