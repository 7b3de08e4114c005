/*
 * Routes callbacks from many unrelated libraries through one adapter object. Each interface method
 * casts the wrapped target to the type that callback needs and forwards the work to it, so an
 * instance only works for the interfaces whose cast matches its target. Where several callers
 * share one interface (call, onActivityResult, onComplete, then, hear), the integer kind picks the
 * branch, and any unlisted kind falls to that method's else branch with its own cast. The adapter
 * keeps no mutable state of its own, because target and kind are fixed at construction. A wrong
 * pairing therefore shows up as a cast exception only when the callback fires, not when the
 * adapter is built.
 */
package app.listeners

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.compose.ui.platform.findUserSetNextFocus
import androidx.core.app.SharedElementCallback
import androidx.core.app.c_2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import bo.app.yy
import callbacks.SuccessCallback
import coil.request.ImageRequest
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.adobe.marketing.mobile.launch.rulesengine.historicalEventsQuerying
import com.adobe.marketing.mobile.launch.rulesengine.json.HistoricalCondition
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.rulesengine.FunctionBlock
import com.adobe.marketing.mobile.services.Log
import com.braze.Braze
import com.braze.location.GooglePlayLocationUtils
import com.braze.managers.IBrazeGeofenceLocationUpdateListener
import com.norledex.accounts.gic.ui.adapter.AccountDetailsGicViewPagerAdapter
import com.norledex.analytics.R
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.android.mobi.banking.chrometab.ChromeTabActivity
import com.norledex.android.mobi.banking.chrometab.UnauthenticatedChromeTabActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.MeetingScheduler
import com.norledex.android.mobi.banking.modules.web.meetingScheduler.MeetingSchedulerFragment
import com.norledex.app.MainApplication
import com.norledex.edeposit.ui.EDepositChequeCaptureActivity
import com.norledex.tools.models.GenericCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import lifecycle.LifecycleTracker
import okhttp3.Call
import okhttp3.EventListener

/**
 * One class backing many listener interfaces. The wrapped [target] is the object the
 * listener acts on, and [kind] selects the behaviour where an interface is shared by
 * several callers.
 */
class ListenerAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    EventListener.Factory, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener, OnCompleteListener<Any?>, OnSuccessListener<Any?>,
    AdobeCallback<Any?>, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, InputConnectionCompat.OnCommitContentListener, ExtensionEventListener,
    FunctionBlock<Any?>, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
    SharedElementCallback.OnSharedElementsReadyListener, ReadOnlyProperty<Any?, Any?>, SupportSQLiteOpenHelper.Factory,
    coil.EventListener.Factory, EventHistoryResultHandler<Any?>, OnFailureListener {
    /**
     * Every image request gets the same listener instance, so all requests report into one
     * listener's state.
     */
    override fun create(request: ImageRequest) = target as coil.EventListener

    override fun call(value: Any?) {
        when (kind) {
            // A null or non-String value fails the cast and throws instead of clearing the stored
            // id.
            8 -> (target as UserConsentManager).ecid = value as String

            9 -> (target as GenericCallback).call(value as String)

            // Kind 10 copies the first ECID item into session info, then removes the first UCI
            // item. Each [0] throws on an empty namespace list, so a missing ECID also means the
            // UCI removal never runs.
            10 -> (value as IdentityMap).also { identityMap ->
                val app = target as Application

                // Getting ECID and storing it in the analytics session info.
                identityMap.getIdentityItemsForNamespace(app.getString(R.string.ecid))[0].id.also {
                    // The cloud id and the tracking identifier both receive the same ECID value.
                    ANALYTICS.getSessionInfo().adobeExperienceCloudId = it
                    ANALYTICS.getSessionInfo().adobeTrackingIdentifier = it
                }

                // Getting UCI_ID.
                val s = app.getString(R.string.uci_id)
                // Only the first UCI item is used. The removal rebuilds it with the same id and
                // authenticated state but passes false as the third constructor argument.
                val uciItem = identityMap.getIdentityItemsForNamespace(s)[0]

                // Remove the UCI identity from the identity map.
                Identity.removeIdentity(IdentityItem(uciItem.id, uciItem.authenticatedState, false), s)
            }

            else -> with(target as Ref.ObjectRef<*>) {
                // For any other kind the value is the success flag of an event-history insert.
                // Only false is logged, naming the event held in the ObjectRef, and a null value
                // fails the Boolean cast.
                if (!(value as Boolean)) {
                    Log.debug(
                        "MobileCore",
                        "EventHub",
                        "Failed to insert Event(${(element as Event).uniqueIdentifier}) into EventHistory database",
                    )
                }
            }
        }
    }

    /**
     * Kinds 3, 12 and 13 expect an ActivityResult. Every other kind treats the target as Compose
     * State holding a function and passes the raw result to whatever function it holds at that
     * moment.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> {
                // Only RESULT_OK leads to navigation; any other result code leaves the fragment
                // untouched.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    (target as MeetingSchedulerFragment).run {
                        requireActivity().navigateLauncherAction(
                            "com.norledex.mobi.android.MY_ACCOUNTS",
                        )
                        requireActivity().navigateLauncherAction(
                            "com.norledex.mobi.android.MEETING_SCHEDULER",
                            Bundle().apply {
                                // The launch argument captures the fragment's isBookAMeeting and
                                // itrcCode as they are when the result arrives, after the accounts
                                // action has already been issued.
                                putSerializable(
                                    "ARG_LAUNCH",
                                    MeetingScheduler(isBookAMeeting, itrcCode),
                                )
                                putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                            },
                            0,
                        )
                    }
                }
            }

            12 -> (result as ActivityResult).run {
                // Kind 12 ignores the result's contents. As task root the activity has nothing
                // beneath it, so it launches accounts; otherwise finishing returns to the previous
                // activity.
                if ((target as ChromeTabActivity).isTaskRoot) {
                    target.navigateLauncherAction(
                        "com.norledex.mobi.android.MY_ACCOUNTS",
                    )
                } else {
                    target.finish()
                }
            }

            13 -> (result as ActivityResult).run {
                // Kind 13 adds a login check at the task root: signed-in users go to accounts and
                // others to sign-on. When it is not the root it simply finishes, as in kind 12.
                if ((target as UnauthenticatedChromeTabActivity).isTaskRoot) {
                    if (target.sessionInfo.isUserLoggedIn) {
                        target.navigateLauncherAction(
                            "com.norledex.mobi.android.MY_ACCOUNTS",
                        )
                    } else {
                        target.navigateLauncherAction(
                            "com.norledex.mobi.android.SIGN_ON",
                        )
                    }
                } else {
                    target.finish()
                }
            }

            else -> (target as State<(Any?) -> Any?>).value.invoke(result)
        }
    }

    /**
     * As a property delegate it ignores thisRef and property and always yields the wrapped target.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = target

    /**
     * Returns null unless the view has an explicit forward focus id, meaning neither 0 nor
     * View.NO_ID. For example, nextFocusForwardId of View.NO_ID gives null without searching,
     * while a real id triggers a search from root for that user-set target.
     */
    override fun get(root: View, view: View): View? = view.nextFocusForwardId
        .takeIf { it != 0 && it != View.NO_ID }
        ?.let { findUserSetNextFocus(view, root, View.FOCUS_FORWARD) }

    override fun onSharedElementsReady() {
        c_2.a(target as android.app.SharedElementCallback.OnSharedElementsReadyListener)
    }

    /**
     * Each tab label is the second component of the page pair at the same position, so a position
     * past the end of pages throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (target as AccountDetailsGicViewPagerAdapter).pages[position].second
    }

    /**
     * The view and arguments are ignored; the command's outcome is whatever the target returns.
     */
    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).a()
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    /**
     * Any fragment result, whatever its key or bundle, counts as an alert dismissal. Nothing
     * happens while the state machine is null.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (target as EDepositChequeCaptureActivity).stateMachine?.onAlertDismissClicked()
    }

    /**
     * Kind 6 passes the target and the task to a static helper. Every other kind registers the
     * task's String result as the push token, and only on success, so failed tasks are dropped
     * without logging.
     */
    override fun onComplete(event: Task<Any?>) {
        when (kind) {
            6 -> yy.a(target as yy, event)
            else -> {
                if (event.isSuccessful) {
                    Braze.getInstance(target as MainApplication).setRegisteredPushToken(event.result as String)
                }
            }
        }
    }

    /**
     * As a continuation, kind 1 turns the enqueue task into a Boolean. It returns true after
     * logging and trying to delete the report file, and false with a warning when the task failed.
     * Other kinds release one latch count and return null, which lets a thread awaiting the latch
     * proceed after the task completes.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        1 -> {
            if (task.isSuccessful) {
                (task.result as CrashlyticsReportWithSessionId).let { reportWithSessionId ->
                    Logger.getLogger().d(
                        "Crashlytics report successfully enqueued to DataTransport: ${reportWithSessionId.sessionId}",
                    )
                    // A failed delete only logs a warning; the result stays true because the
                    // enqueue itself succeeded.
                    reportWithSessionId.reportFile.let { reportFile ->
                        if (reportFile.delete()) {
                            Logger.getLogger().d("Deleted report file: ${reportFile.path}")
                        } else {
                            Logger.getLogger().w("Crashlytics could not delete report file: ${reportFile.path}")
                        }
                    }
                }
                true
            } else {
                Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                false
            }
        }

        else -> {
            (target as CountDownLatch).countDown()
            null
        }
    }

    override fun onFailure(exception: Exception) {
        GooglePlayLocationUtils.a(target as IBrazeGeofenceLocationUpdateListener, exception)
    }

    override fun hear(event: Event) {
        // Kind 16 records app-close times, kind 24 hands the event to the analytics extension, and
        // any other kind forwards the event to an AdobeCallback target.
        when (kind) {
            16 -> {
                val appCloseTracker = (target as LifecycleExtension).d.appCloseTracker
                val timestamp = event.timestamp
                val dataStore = appCloseTracker.dataStore
                // Persist the close timestamp at most once every two seconds.
                if (dataStore != null && timestamp - appCloseTracker.lastCloseTimestamp >= 2000L) {
                    // With lastCloseTimestamp at 10000, an event at 11500 is skipped because the
                    // gap is 1500. One at 12000 is stored and becomes the new baseline. A null
                    // dataStore skips both the write and the baseline update.
                    dataStore.setLong("v2AppCloseTimestampMillis", timestamp)
                    appCloseTracker.lastCloseTimestamp = timestamp
                }
            }

            24 -> (target as AnalyticsExtension).handleIncomingEvent(event)
            else -> (target as AdobeCallback<Any?>).call(event)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        (target as CrashlyticsNativeComponentDeferredProxy).let { deferredProxy ->
            Logger.getLogger().d("Crashlytics native component now available.")
            // The provider's value is cast to the nullable component type, so a null from get() is
            // stored rather than failing the cast.
            deferredProxy.b.set(provider.get() as CrashlyticsNativeComponent?)
        }
    }

    /**
     * The success result is passed through unchanged, null included.
     */
    override fun onSuccess(result: Any?) {
        (target as SuccessCallback).invoke(result)
    }

    override fun execute(vararg parameters: Any?): Any? {
        // Expects parameters[0] to be the list of event-history requests and parameters[1] the
        // String passed as eventName. Any exception, whether from a missing parameter, a wrong
        // type or the query itself, makes the function return 0.
        val type = target as HistoricalCondition
        return try {
            val events = parameters[0] as List<EventHistoryRequest>
            val eventName = parameters[1] as String
            historicalEventsQuerying(events, eventName, type.b)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Bridges IME content commits into the view's receive-content pipeline. With the read-URI
     * grant flag set, it first requests permission and returns false if that throws. It then
     * stores the unwrapped content info in a copy of the extras, so the caller's bundle is never
     * modified.
     */
    override fun onCommitContent(
        data: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        var extras = opts
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                data.requestPermission()
            } catch (e: Exception) {
                android.util.Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                return false
            }
            val inputContentInfo = data.unwrap() as Parcelable?
            extras = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        // The clip pairs the content description with a single item for the content URI, while the
        // link URI and extras travel on the payload.
        val clip = ClipData(
            data.description, ClipData.Item(data.contentUri),
        )
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(data.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part no receiver consumed, so a null return means
        // everything was handled and the commit reports true.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Every HTTP call gets the same EventListener instance, so events from all calls reach one
     * listener.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The new configuration takes only the name and callback from the incoming one and uses
        // the target as its context. It also forces the no-backup directory and allows data loss
        // on recovery before the framework factory builds the helper.
        val newConfiguration = SupportSQLiteOpenHelper.Configuration.builder((target as Context))
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(newConfiguration.build())
    }
}
