/*
 * Packs many unrelated UI callbacks into one callable object: an integer id picks a branch, and
 * that branch casts the untyped receiver and payload to the types it needs before calling,
 * updating or navigating. Callers build an instance with a matching id, receiver and payload and
 * later invoke it with no arguments. A mismatch between id and argument types fails with
 * ClassCastException at invocation, not at construction. Most branches return Unit; ids 21 and 22
 * return a name-to-index map and an array of JSON names built from a serialization descriptor.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.modules.edes.ClientErrorData
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.modules.accounts.activities.ResultFilterPredicate
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsErrorType
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsViewModel
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordErrorType
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.ui.views.components.LinkTextData
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.framework.services.models.Problems
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.QuickActions
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.session.SessionTimeoutManager
import com.norledex.tools.basic.LocaleUtils
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.welcome.R
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.viewmodel.CDCCResponseState
import java.util.stream.Collectors
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * The three properties are fixed at construction and no state is kept between calls, so an
 * instance can be invoked repeatedly and each call casts receiver and payload again.
 */
class ManagePayeeActionDispatcher(
    val id: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * Ids with no branch, including negatives and anything above 26, reach the else branch, which
     * opens the payload string in an external browser through the router.
     */
    override fun invoke(): Any? {
        when (id) {
            // The payload callback runs only after updatePayee has returned.
            0 -> {
                (receiver as ManagePayeesViewModel).updatePayee()
                (payload as () -> Unit)()
            }
            1 -> (receiver as (Account) -> Unit)(payload as Account)
            // Only the CLOSE navigation type triggers the payload; every other masthead type is
            // ignored.
            2 -> if ((receiver as MastheadNavigationType) == MastheadNavigationType.CLOSE) (payload as (() -> Unit))()
            // Null row text or info icon text is passed as an empty string, so the receiver never
            // gets null.
            3 -> (receiver as (String, String) -> Unit)((payload as RowItem).text.orEmpty(), payload.infoIconText.orEmpty())
            // The payload state must hold a SingleCtaLoginErrorPopup error type, otherwise the
            // cast throws; its isActive flag is forwarded in the dismissal event.
            4 -> (receiver as (CardDetailsUserEvent) -> Unit)(CardDetailsUserEvent.OnPopUpDismissed(((payload as CardDetailsViewModel.CardDetailsScreenUiState).cardDetailsErrorType as CardDetailsErrorType.SingleCtaLoginErrorPopup).isActive))
            5 -> (receiver as (NewPasswordUserEvent) -> Unit)(NewPasswordUserEvent.OnPopUpDismissed((payload as NewPasswordErrorType.SingleCtaNewPasswordErrorPopup).isActive))
            6 -> {
                (receiver as OtvcSendViewModel.OtvcSendUiState).let {
                    // Analytics fires only when a delivery method is selected: selected id 2 with
                    // a method of id 2 reports that method's delivery type, while no matching
                    // method or no type reports DeliveryType.NONE. The send-code event is sent
                    // either way, carrying null when nothing is selected.
                    it.otvcDeliveryMethodData?.let { methodData ->
                        methodData.selectedDeliveryMethodId?.let { selectedId ->
                            EdesAuthAnalytics.OTVCAnalytics.SEND(
                                methodData.otvcDeliveryMethods.firstOrNull { method -> method.id == selectedId }?.deliveryType?.type ?: DeliveryType.NONE.type
                            )
                        }
                    }
                    (payload as (OtvcSendScreenEvent) -> Unit)(
                        OtvcSendScreenEvent.OnSendCode(it.otvcDeliveryMethodData?.selectedDeliveryMethodId)
                    )
                }
            }
            7 -> (receiver as (Int?) -> Unit)((payload as LinkTextData).id)
            8 -> (receiver as (Int) -> Unit)((payload as OtvcDeliveryMethod).id)
            9 -> (receiver as (SidePanelDrawerItem, Any?) -> Unit)(
                (payload as MoveMoneyViewModel.MoveMoneyEntryPoint).route,
                payload.data
            )
            // A null receiver makes this a no-op; a header without a category yields an empty
            // name, e.g. Pair("", Dco).
            10 -> (receiver as ((Pair<String, AccountCardQuaternaryOptions>) -> Unit)?)?.invoke(
                Pair<String, AccountCardQuaternaryOptions>(
                    (payload as AccountCompositeData.AccountSectionalHeader).accountCategory?.name
                        ?: "",
                    AccountCardQuaternaryOptions.Dco
                )
            )
            // Card data that is not actionable is dropped without calling the payload.
            11 -> (receiver as AccountCompositeData.AccountCardData).takeIf { it.isActionable() }
                ?.let { data ->
                    (payload as (AccountCompositeData.AccountCardData) -> Unit)(data)
                }
            12 -> (receiver as (AccountCompositeData.GhostAccountCardData) -> Unit)(payload as AccountCompositeData.GhostAccountCardData)
            13 -> (receiver as (FinancialAdvisorInfo) -> Unit)(payload as FinancialAdvisorInfo)
            // The locked alert is dismissed before the unlock request, which receives the payload
            // string.
            14 -> (receiver as ReplaceCardViewModel).run {
                dismissReplaceCardLockedAlert()
                unlockReplaceCard(payload as String)
            }
            15 -> {
                // Clears the photo on the session's card profile and persists that same profile
                // before reporting to the callback, which here always receives true.
                BANKING.getSessionInfo().cardProfile.photoUri = null
                (receiver as CardProfilesManager).update(BANKING.getSessionInfo().cardProfile)
                (payload as (Boolean) -> Unit)(true)
            }
            // Sends a heartbeat, then sets the shared state flag to false; the heartbeat's result
            // is discarded.
            16 -> (receiver as SessionTimeoutManager).heartBeat().also {
                (payload as MutableState<Boolean>).value = false
            }
            17 -> (receiver as TransferFundsActivity).onNavigateBack(payload as FocusManager)
            18 -> (receiver as WelcomeActivity).let { activity: WelcomeActivity ->
                with((payload as CDCCResponseState.Success).cdccResponse) {
                    // Features are marked ready first, then the response flags are copied onto the
                    // activity before deciding whether to continue.
                    activity.featuresReady = true
                    // Only an explicit false clears the required flag; null or true leaves the
                    // stored value unchanged.
                    promptRequired.takeIf { it == false }?.let { activity.userLocal.setCDCCRequired(false) }
                    // Skip fields are recorded only when skipAllowed is exactly true, so null
                    // behaves like false.
                    if (skipAllowed == true) {
                        activity.userLocal.setSkipCDCC(true)
                        activity.cdccSkipSource = actionId
                        activity.cdccSkipped = skipAllowed
                        activity.cdccTrackingId = deadline
                    }
                    // Sign-on continues only when the activity reports it can proceed; otherwise
                    // the flow ends here without navigating.
                    if (activity.canProceedAfterLogin()) {
                        activity.continueAfterSignOn()
                    }
                }
            }
            19 -> (receiver as WelcomeActivity).let { activity: WelcomeActivity ->
                activity.signOnViewModel.clearPassword.invoke()
                activity.loginRequested = false
                activity.refresh()

                // Password clearing, the login flag and refresh run every time; the error screen
                // is reached only for the primary brand.
                if (activity.isPrimaryBrand) {
                    // The downloaded flag is reset only on this primary-brand path.
                    activity.appConfigDownloaded = false
                    // A payload that is an AppConfigState but not ConfigError yields a fresh
                    // Problems instance, so the bundle is still built.
                    val problems = ((payload as AppConfigState) as? AppConfigState.ConfigError)?.error ?: Problems()
                    val clientErrorBundle = Bundle().apply {
                        val errorCodeList =
                            problems.generateErrorCodeList().stream().filter(ResultFilterPredicate(3))
                                .collect(Collectors.toList())
                        // When filtered codes exist, only the first is used and its details JSON
                        // is read with localized keys, e.g. language fr reads title_fr and
                        // message_fr.
                        if (!errorCodeList.isEmpty()) {
                            val clientErrorCodeModel =
                                problems.getModel(errorCodeList[0])
                            val languageStr = LocaleUtils.getLocale().language
                            val titleStr = "title_$languageStr"
                            val messageStr = "message_$languageStr"
                            val jsonElement1 = clientErrorCodeModel.details.asJsonObject
                            val description: String = jsonElement1[titleStr].asString
                            val message: String = jsonElement1[messageStr].asString
                            putParcelable(
                                "clientErrorData",
                                ClientErrorData(clientErrorCodeModel.code, description, message)
                            )
                        } else {
                            // Without filtered codes the fixed fallback code is kept unless
                            // problems reports some, in which case its own code replaces it; title
                            // and message stay null.
                            var errCode = "0001"
                            if (problems.hasProblems()) {
                                errCode = problems.code
                            }
                            putParcelable(
                                "clientErrorData",
                                ClientErrorData(errCode, null, null)
                            )
                        }
                    }
                    // Nothing is navigated when there is no current destination; otherwise the
                    // action depends on which screen is showing, and each action carries the same
                    // error bundle.
                    activity.navController.currentDestination?.let {
                        when (it.id) {
                            R.id.edesFragment -> activity.navController.navigate(
                                R.id.action_edesFragment_to_edesFragment,
                                clientErrorBundle
                            )
                            R.id.onboardingExistingClientFragment -> activity.navController.navigate(
                                R.id.action_onboardingExistingClientFragment_to_edesFragment,
                                clientErrorBundle
                            )
                            else -> {
                                // Any destination other than the two named ones uses the loading
                                // screen's action.
                                activity.navController.navigate(
                                    R.id.action_loading_fragment_to_EdesFragment,
                                    clientErrorBundle
                                )
                            }
                        }

                    }
                }
            }
            20 -> (receiver as HowToReadEStatementRemoteContent).let { howToReadEStatement ->
                Uri.parse(howToReadEStatement.ctaLink).run {
                    Intent(Intent.ACTION_VIEW, this).run {
                        // The link opens only if some installed activity can handle the view
                        // intent; when resolveActivity finds none, nothing is started.
                        resolveActivity((payload as Context).packageManager)?.also {
                            (payload as Context).startActivity(this)
                        }
                    }
                }
            }
            21 -> {
                val descriptor = receiver as SerialDescriptor;
                val json = payload as Json;

                val builder = mutableMapOf<String, Int>()
                // Lowercasing applies only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum; on that path aliases and
                // element names are lowercased and the naming strategy is bypassed.
                val isCaseInsensitiveEnum = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM

                val namingStrategy = descriptor.namingStrategy(json)

                // For each element index, each alias and then the element's own name are passed to
                // a together with that index.
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull means aliases are used only when exactly one JsonNames
                    // annotation is present.
                    descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.let {
                        for (name in it.names) {
                            builder.a(descriptor, if (isCaseInsensitiveEnum) name.lowercase() else name, i)
                        }
                    }
                    val originalName = if (isCaseInsensitiveEnum)
                        descriptor.getElementName(i).lowercase()
                    else
                        namingStrategy?.serialNameForJson(descriptor, i, descriptor.getElementName(i))

                    originalName?.let { builder.a(descriptor, it, i) }
                }
                // An empty result is returned as emptyMap rather than the mutable builder.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            // Returns one JSON name per element in element index order, as produced by the given
            // strategy; e.g. three elements yield an array of three names.
            22 -> return (receiver as SerialDescriptor).let { descriptor ->
                with((payload as JsonNamingStrategy)) {
                    Array(descriptor.elementsCount) { idx ->
                        serialNameForJson(descriptor, idx, descriptor.getElementName(idx))
                    }
                }
            }
            // A null receiver makes this, like id 26, a no-op; the pair payload is forwarded
            // unchanged.
            23 -> (receiver as ((Pair<String, String>) -> Unit)?)?.invoke(payload as Pair<String, String>)
            // Called only when tertiary options exist and the payload callback is non-null.
            24 -> (receiver as AccountCardOptions).tertiaryOptions?.let {
                (payload as ((List<Pair<String, AccountCardTertiaryOptions>>?) -> Unit)?)?.invoke(
                    it
                )
            }
            // The tile's action, which may be null, is forwarded as is.
            25 -> (receiver as (QuickActions?) -> Unit)((payload as TileContent).action)
            26 -> (receiver as ((Triple<String, String, Int?>) -> Unit)?)?.invoke(payload as Triple<String, String, Int?>)
            else -> (receiver as ApplicationRouter).browserLauncher.openInExternalBrowser(payload as String)
        }
        // Every branch except 21 and 22 ends here, so any value a branch produced is dropped and
        // the caller receives Unit.
        return Unit
    }

}
