/*
 * Packs thirteen numbered callbacks and a fallback into one Function1 object. The integer given at
 * construction picks the behavior, and the collaborators come from three untyped fields. A caller
 * builds an instance with the objects that branch needs and hands it wherever a one-argument
 * lambda is expected. Each call to invoke casts the argument and the fields to the types its
 * branch expects. Nothing ties the id to the stored objects, so a mismatch only shows up when
 * invoke runs and a cast fails.
 */
package app.callbacks2

import android.content.ContentResolver
import android.content.ContentValues
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavHostController

import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.norledex.accounttiersdomain.di.miraTorDiModule
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.choosepin.ChoosePinWebFragment
import com.norledex.app.di.FeatureDiFactories
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.di.apiDiModule
import com.norledex.app.di.clientDiModule
import com.norledex.app.di.coreDiModule
import com.norledex.app.di.nativeDiModule
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.digitalpresentment.di.digitalPresentmentDiModule
import com.norledex.ebanking.tools.DateRange
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.rallaren.di.rallarenDiModule
import com.norledex.installmentpayments.di.installmentPaymentsDiModule
import com.norledex.knowyourclientbannerdomain.di.knowyourclientbannerDiModule
import com.norledex.myprofile.di.myProfileDiModule
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.GroupedAlerts
import com.norledex.network.model.MergedAlert
import com.norledex.tools.system.AccessibilityUtils

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

import org.koin.core.KoinApplication

/**
 * Implements Function1 so an instance can stand in for any (Any?) -> Any? lambda. invoke returns
 * the adjusted painter state for id 3, null for id 4 and Unit for every other id.
 */
class PayeeProblemsDialogButtons : Function1<Any?, Any?> {

    // Selects which of the callbacks below this instance runs
    @JvmField
    val callbacksId: Int
    /**
     * Its meaning depends on callbacksId: a Koin configuration lambda for 0, an activity for 1,
     * the loading listener or loading painter for 2 and 3, and a counter for 4.
     */
    @JvmField
    val acquired: Any?
    @JvmField
    val p1FromCallerEtc1: Any?
    @JvmField
    val p1FromCallerEtc2: Any?

    constructor(acquired: Any?, callbacksIdByte: Int, p1FromCallerEtc1: Any?, p1FromCallerEtc2: Any?) {
        // No check is made here; the caller must pass objects whose types match what the branch
        // for this id casts them to.
        this.callbacksId = callbacksIdByte
        this.acquired = acquired
        this.p1FromCallerEtc1 = p1FromCallerEtc1
        this.p1FromCallerEtc2 = p1FromCallerEtc2
    }

    /**
     * Fixes the id at 9 and reorders the arguments. The click lambda becomes p1FromCallerEtc1, the
     * annotated text p1FromCallerEtc2 and the phone handler acquired, which is what branch 9
     * reads.
     */
    constructor(p1FromCallerEtc: () -> Unit, p1FromCallerEtc1: AnnotatedString, acquired: Function1<Any?, Any?>) : this(acquired, 9, p1FromCallerEtc, p1FromCallerEtc1) {

    }

    //This method signature is here because it is a Function1<Any?, Any?> and does not know what will be coming in
    override fun invoke(p1FromDesignClass: Any?): Any? {
        var koinApplication: KoinApplication
        var liveChatStateDetails: LiveChatStateDetails?
        var annotatedPhones: AnnotatedString.Range<String>?
        var phoneNumber: String?

        when (this.callbacksId) {
            0 -> {
                // The caller's configuration lambda runs first, so whatever it sets on the
                // application is in place before the shared modules are added.
                koinApplication = p1FromDesignClass as KoinApplication
                (this.acquired as Function1<KoinApplication, Any?>).invoke(koinApplication)
                val nativeDiFactory = this.p1FromCallerEtc1 as NativeDiFactory
                val featureDiFactories = this.p1FromCallerEtc2 as FeatureDiFactories
                // All ten modules go in one modules call. The four core ones share the native
                // factory, the feature ones take the matching field of featureDiFactories, and
                // rallarenDiModule takes no argument.
                koinApplication.modules(
                    coreDiModule(nativeDiFactory),
                    nativeDiModule(nativeDiFactory),
                    clientDiModule(nativeDiFactory),
                    apiDiModule(nativeDiFactory),
                    installmentPaymentsDiModule(featureDiFactories.installmentPayments),
                    digitalPresentmentDiModule(featureDiFactories.digitalPresentment),
                    rallarenDiModule(),
                    miraTorDiModule(featureDiFactories.accountTier),
                    myProfileDiModule(featureDiFactories.myProfile),
                    knowyourclientbannerDiModule(featureDiFactories.knowYourClientBanner)
                )
                return Unit
            }
            1 -> {
                // A null state is allowed and leaves the menu item untouched.
                liveChatStateDetails = p1FromDesignClass as LiveChatStateDetails?
                if (liveChatStateDetails != null) {
                    val activity = this.acquired as ParityActivity
                    // The status description is announced first, and the same string resource is
                    // then reused for the content description and the tooltip.
                    AccessibilityUtils.makeAccessibilityAnnouncement(
                        activity,
                        activity.resources.getString(liveChatStateDetails.liveChatStatusIconDescription)
                    )
                    val resources = this.p1FromCallerEtc2 as Resources
                    val liveChatStatusIcon = liveChatStateDetails.liveChatStatusIcon
                    // Passing null as the theme loads the drawable without theme attributes. The
                    // icon comes from the resources in p1FromCallerEtc2, while the strings come
                    // from the activity's resources.
                    val drawable = ResourcesCompat.getDrawable(resources, liveChatStatusIcon, null)
                    val menuItem = this.p1FromCallerEtc1 as MenuItem
                    menuItem.setIcon(drawable)
                    MenuItemCompat.setContentDescription(
                        menuItem,
                        activity.resources.getString(
                            liveChatStateDetails.liveChatStatusIconDescription
                        )
                    )
                    MenuItemCompat.setTooltipText(
                        menuItem,
                        liveChatStateDetails.liveChatStatusIconDescription.let(
                            activity.resources::getString
                        )
                    )
                }
            }
            2 -> {
                // Forwards the painter state to the matching optional listener
                return when (p1FromDesignClass as AsyncImagePainter.State) {
                    // Empty has no listener and is dropped. Each other listener is optional, and a
                    // null one is skipped by the safe call.
                    AsyncImagePainter.State.Empty -> {
                        Unit
                    }
                    is AsyncImagePainter.State.Error -> {
                        (this.p1FromCallerEtc2 as ((AsyncImagePainter.State) -> Unit)?)?.invoke(p1FromDesignClass)
                        Unit
                    }
                    is AsyncImagePainter.State.Loading -> {
                        (this.acquired as ((AsyncImagePainter.State) -> Unit)?)?.invoke(p1FromDesignClass)
                        Unit
                    }
                    is AsyncImagePainter.State.Success -> {
                        (this.p1FromCallerEtc1 as ((AsyncImagePainter.State) -> Unit)?)?.invoke(p1FromDesignClass)
                        Unit
                    }
                }
            }
            3 -> {
                // Replaces the painter with the placeholder, fallback or error painter when one is given
                var state = p1FromDesignClass as AsyncImagePainter.State
                // Loading swaps in the acquired painter when one is given; with none, the state
                // passes through unchanged.
                if (state is AsyncImagePainter.State.Loading) {
                    val painter = this.acquired as Painter?
                    if (painter != null) {
                        state = state.copy(painter)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // An error whose throwable is NullRequestDataException uses the painter in
                    // p1FromCallerEtc1. Any other error uses the one in p1FromCallerEtc2.
                    if (state.result.throwable is NullRequestDataException) {
                        val painter = this.p1FromCallerEtc1 as Painter?
                        if (painter != null) {
                            state = state.copy(painter = painter)
                        }
                    } else {
                        val painter = this.p1FromCallerEtc2 as Painter?
                        if (painter != null) {
                            state = state.copy(painter = painter)
                        }
                    }
                }
                // Success and Empty states are returned exactly as they came in.
                return state
            }
            4 -> {
                // The error value is only cast, so every report counts toward the total whatever
                // it holds.
                p1FromDesignClass as EventHubError
                // Starts the event hub once every extension has reported back
                if ((this.acquired as AtomicInteger).incrementAndGet() == (this.p1FromCallerEtc1 as ArrayList<*>).size) {
                    EventHub.shared.start()
                    val callback = this.p1FromCallerEtc2 as AdobeCallback<Any?>?
                    if (callback != null) {
                        try {
                            callback.call(null)
                        } catch (e: Exception) {
                            // failures of the caller's callback are ignored
                        }
                    }
                }
                // Returns null rather than Unit for this id.
                return null
            }
            5 -> {
                // The int argument is only type-checked and plays no part in what follows.
                p1FromDesignClass as Int
                (this.acquired as AlertsViewModel).toCategoryScreen(AlertCategories.Balance)
                (this.p1FromCallerEtc1 as AlertsAnalyticsTracking)
                    .trackAlertsPageState("settings>manage-my-alerts>reminders", "low-balance")
                // The view model is told the category and the page state is tracked before
                // navigate is called.
                val route = AlertsScreenRoutes.AlertBalanceAlertScreen.route
                (this.p1FromCallerEtc2 as NavHostController).navigate(route)
            }
            6 -> {
                // The new switch value is passed along with every merged alert of the group and
                // with the category selected in the state object held in p1FromCallerEtc2.
                val booleanValue = p1FromDesignClass as Boolean
                val mergedAlerts: List<MergedAlert> = (this.p1FromCallerEtc1 as GroupedAlerts).mergedAlerts
                val alertCategory = (this.p1FromCallerEtc2 as AlertsViewModel.AlertsState)
                    .specialSelectedAlertCategoryGroup.alertCategory
                (this.acquired as AlertsViewModel).turnOnOrOffGenericAlerts(booleanValue, mergedAlerts, alertCategory)
            }
            7 -> {
                // The action scope is only cast, and focus is cleared before the search runs.
                p1FromDesignClass as KeyboardActionScope
                (this.acquired as FocusManager).clearFocus()

                val state = this.p1FromCallerEtc2 as MutableState<String>
                // The query is read from the state when the action fires, so the text current at
                // that moment is searched.
                val value = state.value
                (this.p1FromCallerEtc1 as AddPayeeViewModel).searchPayees(value)
            }
            8 -> {
                p1FromDesignClass as Date
                // Sets the range to CUSTOM before handing over the date, then sets the boolean
                // state to false only when it is currently true.
                val date: Date = p1FromDesignClass
                (this.acquired as ((Any?) -> Unit)).invoke(DateRange.CUSTOM)
                (this.p1FromCallerEtc1 as ((Any?) -> Unit)).invoke(date)
                if ((this.p1FromCallerEtc2 as MutableState<Boolean>).value)
                    (this.p1FromCallerEtc2 as MutableState<Boolean>).value = false
            }
            9 -> {
                // The int is the tapped character offset. Start and end both equal it, so only
                // annotations covering that offset match.
                val p1FromCallerConverted: Int = p1FromDesignClass as Int

                val onClick = this.p1FromCallerEtc1 as (() -> Unit)?
                if (onClick != null) {
                    // The click lambda runs on every tap, whether or not a phone annotation lies
                    // under it.
                    onClick()
                }
                annotatedPhones = (this.p1FromCallerEtc2 as AnnotatedString).getStringAnnotations(
                    tag = "PHONE",
                    start = p1FromCallerConverted,
                    end = p1FromCallerConverted
                ).firstOrNull()
                // If offsets 10 to 20 carry a PHONE annotation, a tap at 15 passes its item to the
                // handler. With several matches only the first is used, and with none the handler
                // is not called.
                if (annotatedPhones != null) {
                    phoneNumber = annotatedPhones.item
                    (this.acquired as ((Any?) -> Unit)).invoke(phoneNumber)
                }
            }
            10 -> {
                p1FromDesignClass as Int
                // Uses the same hit test as id 9, but the tag comes from p1FromCallerEtc1 and the
                // lambda takes no argument.
                val stringAnnotations = (this.acquired as AnnotatedString).getStringAnnotations(
                    tag = this.p1FromCallerEtc1 as String,
                    start = p1FromDesignClass,
                    end = p1FromDesignClass
                ).firstOrNull()
                if(stringAnnotations != null){
                    (this.p1FromCallerEtc2 as (() -> Unit))()
                }
            }
            11 -> {

                // The int is ignored; the stored method's id goes to the handler, and then the
                // boolean state is set to false.
                p1FromDesignClass as Int


                (this.acquired as ((Any?) -> Unit)).invoke(
                    (this.p1FromCallerEtc1 as OtvcDeliveryMethod).id
                )
                (this.p1FromCallerEtc2 as MutableState<Boolean>).value = false
            }
            12 -> {

                p1FromDesignClass as Boolean

                // False does nothing. On true, a new empty image entry is inserted and its Uri is
                // stored in state before the launcher gets it, so the Uri can still be read when
                // the result comes back.
                if (p1FromDesignClass) {
                    val uri = (this.acquired as ContentResolver).insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                    )
                    val state = this.p1FromCallerEtc2 as MutableState<Uri?>
                    state.value = uri
                    // insert can return null; the state then holds null and no launch happens.
                    state.value?.let {
                        (this.p1FromCallerEtc1 as ManagedActivityResultLauncher<Uri, Boolean>).launch(
                            it
                        )
                    }
                }
            }
            else -> {
                // Any id not handled above lands here, and the argument is only cast.
                p1FromDesignClass as OnBackPressedCallback

                // Back steps through the web history first; only when no page is left does the
                // fragment's close navigation run with the stored arguments.
                if ((this.acquired as WebView).canGoBack()) {
                    (this.acquired as WebView).goBack()
                } else {
                    val changePin = this.p1FromCallerEtc1 as ChoosePinWebFragment
                    val changePinArgs = this.p1FromCallerEtc2 as ChangePinArgs
                    changePin.navigateOnClose(changePinArgs)
                }
            }
        }
        // Ids 0, 1 and 5 through 12, and the fallback branch, end here with Unit.
        return Unit
    }

}
