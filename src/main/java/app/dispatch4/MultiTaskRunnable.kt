package app.dispatch4

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.widget.ListView
import android.widget.TextView
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.futures.SettableFuture
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.adobe.marketing.mobile.internal.eventhub.history.getAdjustedToDate
import com.adobe.marketing.mobile.internal.util.convertMapToFnv1aHash
import com.adobe.marketing.mobile.services.Log
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.biometric.BiometricHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.WelcomeBiometricDecryptCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

/** Runnable that performs one of several deferred tasks, selected by [kind]. */
@Suppress("MemberVisibilityCanBePrivate")
class MultiTaskRunnable(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
    val tertiary: Any?
) : Runnable {
    /**
     * Each kind expects fixed types in primary, secondary and tertiary; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val gnssListener = primary as GnssMeasurementsListenerImpl
                val executor = secondary as Executor
                @Suppress("DEPRECATION")
                val event = tertiary as GnssMeasurementsEvent
                // Delivered only while the listener still holds this same executor instance;
                // events posted through an executor it no longer holds are dropped.
                if (gnssListener.executor === executor) {
                    gnssListener.callback.onGnssMeasurementsReceived(event)
                }
            }
            1 -> {
                val wrapper = primary as androidx.core.location.d_2
                val executor = secondary as Executor
                @Suppress("DEPRECATION")
                val status = tertiary as GnssStatus
                // Same executor identity check as kind 0, against b.
                if (wrapper.b === executor) {
                    wrapper.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
            2 -> {
                val fragment = primary as OtvcForgotPasswordValidationFragment
                // Current speech is interrupted first, then the code is announced one character at
                // a time.
                AccessibilityUtils.interrupt(fragment.context)
                AccessibilityUtils.makeAccessibilityAnnouncement(
                    fragment.context,
                    fragment.getString(
                        R.string.otvc_autofill_accessibility_announcement,
                        AccessibilityUtils.toCharactersReadIndividually(secondary as String)
                    ),
                    tertiary as TextView
                )
            }
            3 -> {
                val event = primary as Event
                val history = secondary as AndroidEventHistory
                // A hash of 0 means the event is not recorded: insert is skipped and the handler
                // gets false.
                val eventHash = convertMapToFnv1aHash(event.eventData, event.mask)
                Log.debug(
                    "MobileCore",
                    "AndroidEventHistory",
                    "%s hash($eventHash) for Event(${event.uniqueIdentifier})",
                    if (eventHash == 0L) "Not Recording" else "Recording"
                )
                val hashed = if (eventHash != 0L) history.a.insert(eventHash, event.timestamp) else false
                // The handler cast is nullable, so a null handler is passed on as is.
                AndroidEventHistory.a(tertiary as EventHistoryResultHandler<Boolean>?, hashed)
            }
            4 -> {
                val requests = primary as Array<EventHistoryRequest>
                val history = secondary as AndroidEventHistory
                // Sums rows deleted across all requests; an empty array reports 0.
                var deletedRows = 0
                for (request in requests) {
                    deletedRows += history.a.delete(
                        request.maskAsDecimalHash,
                        request.fromDate,
                        request.getAdjustedToDate()
                    )
                }
                AndroidEventHistory.a(tertiary as EventHistoryResultHandler<Int>?, deletedRows)
            }
            5 -> {
                val container = primary as ViewGroup
                val view = secondary as View
                val operation = tertiary as androidx.fragment.app.d_2
                // The view transition ends before the effect is marked complete.
                container.endViewTransition(view)
                operation.c.operation.completeEffect(operation)
            }
            6 -> {
                val fragmentContainerMutableLiveData = tertiary as androidx.fragment.app.h_2
                val firstOut = primary as SpecialEffectsController.Operation
                val lastIn = secondary as SpecialEffectsController.Operation
                FragmentTransition.callSharedElementStartEnd(
                    firstOut.fragment,
                    lastIn.fragment,
                    fragmentContainerMutableLiveData.o,
                    fragmentContainerMutableLiveData.n,
                    false
                )
            }
            7 -> {
                (primary as FragmentTransitionImpl).getBoundsOnScreen(
                    secondary as View,
                    tertiary as Rect
                )
            }
            // Kind 8 copies the argument array into a list; kind 9 passes its list through
            // unchanged.
            8 -> {
                (primary as QueryInterceptorDatabase).c.onQuery(
                    secondary as String,
                    (tertiary as Array<Any?>).toList()
                )
            }
            9 -> {
                (primary as QueryInterceptorDatabase).c.onQuery(
                    secondary as String,
                    tertiary as ArrayList<Any?>
                )
            }
            10 -> {
                val processor = primary as Processor
                val future = secondary as ListenableFuture<*>
                val wrapper = tertiary as WorkerWrapper
                val workGenerationalId: WorkGenerationalId
                val workSpecId: String
                // An interrupted or failed future counts as reschedule = true.
                val reschedule = try {
                    future.get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                synchronized(processor.k) {
                    workGenerationalId = wrapper.workGenerationalId
                    workSpecId = workGenerationalId.workSpecId
                    // Acts only when b returns this very wrapper instance for the id.
                    if (processor.b(workSpecId) === wrapper) {
                        processor.a(workSpecId)
                    }
                    Logger.get().debug(
                        Processor.l, processor.javaClass.simpleName +
                                " $workSpecId executed; reschedule = $reschedule"
                    )
                    // Every entry in j gets onExecuted with the same id and reschedule flag, still
                    // under the lock.
                    for (l in processor.j) {
                        l.onExecuted(workGenerationalId, reschedule)
                    }
                }
            }
            11 -> {
                val workManagerImpl = secondary as WorkManagerImpl
                val request = tertiary as WorkRequest
                val future = primary as SettableFuture<Any>
                // A cancelled future is left alone. Any throwable from the update goes into the
                // future instead of escaping the runnable.
                if (!future.isCancelled) {
                    try {
                        future.set(
                            WorkerUpdater.a(
                                workManagerImpl.processor,
                                workManagerImpl.workDatabase,
                                workManagerImpl.configuration,
                                workManagerImpl.schedulers,
                                request.workSpec, request.tags
                            )
                        )
                    } catch (throwable: Throwable) {
                        future.setException(throwable)
                    }
                }
            }
            12 -> {
                BrazeFeedFragment.r(
                    tertiary as ListView,
                    secondary as FeedUpdatedEvent,
                    primary as BrazeFeedFragment
                )
            }
            13 -> {
                BrazeXamarinFormsFeedFragment.e(
                    tertiary as ListView,
                    secondary as FeedUpdatedEvent,
                    primary as BrazeXamarinFormsFeedFragment
                )
            }
            14 -> {
                InAppMessageImmersiveBaseView.a(
                    primary as View,
                    secondary as InAppMessageImmersiveBaseView,
                    tertiary as ViewParent
                )
            }
            15 -> {
                // Decrypt input is built from the stored card profile's alias, IV and value.
                val welcomeActivity = primary as WelcomeActivity
                val biometricHelper = BiometricHelper.newInstance(welcomeActivity)
                val cardProfile = tertiary as CardProfile
                val obj = BiometricHelper.DecryptObject(
                    cardProfile.hashedAlias,
                    cardProfile.hashedIV,
                    cardProfile.hashedValue
                )
                val welcomeBiometricLoginCallback =
                    WelcomeBiometricDecryptCallback(welcomeActivity, cardProfile)
                biometricHelper.decrypt(
                    welcomeActivity,
                    (secondary as BiometricHelper.BiometricPromptContent),
                    obj,
                    welcomeBiometricLoginCallback
                )
            }
            16 -> {
                val enhancedIntentService = primary as EnhancedIntentService
                val intent = secondary as Intent
                val taskCompletionSource = tertiary as TaskCompletionSource<Void>
                try {
                    // The result is set in finally, so the task completes even when handleIntent
                    // throws; the exception still propagates.
                    enhancedIntentService.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            17 -> {
                (primary as com.lansano.otpublishers.headless.Internal.Helper.z_2).a(
                    secondary as Context,
                    tertiary as JSONObject
                )
            }
            18 -> {
                val wrapper = primary as androidx.emoji2.text.g_2
                val loaderCallback = secondary as EmojiCompat.MetadataRepoLoaderCallback
                val executor = tertiary as ThreadPoolExecutor
                try {
                    // A missing config becomes an exception so it reaches onFailed like any other
                    // load failure.
                    val config = DefaultEmojiCompatConfig.create(wrapper.a)
                        ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    config.setLoadingExecutor(executor)
                    config.metadataRepoLoader.load(androidx.emoji2.text.f_2(
                        loaderCallback,
                        executor
                    ))
                } catch (throwable: Throwable) {
                    loaderCallback.onFailed(throwable)
                    // The executor is shut down only on failure; on success it stays with the
                    // loader that was handed it.
                    executor.shutdown()
                }
            }
            19 -> {
                val offerTeaser = primary as OfferTeaser
                val manager = secondary as CookieManager
                val url = tertiary as String
                val mobileWebBaseUrl = ApiProfile.getInstance().mobileWebBaseUrl
                val offerQueryCookieString =
                    "offerQuery =" + offerTeaser.offerHelper.getOfferQuery(offerTeaser.offer)
                // The cookie is set before the page loads, so the request to url can carry it.
                manager.setCookie(
                    mobileWebBaseUrl,
                    offerQueryCookieString
                )
                com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
                offerTeaser.webView.webChromeClient = BaseWebChromeClient()
                offerTeaser.webView.loadUrl(url)
            }
            20 -> {
                val call = (primary as com.google.android.gms.internal.location.x).c as retrofit2.f_2<Any?>
                // Cancellation is checked at delivery time; a cancelled call reports
                // IOException("Canceled") instead of the response.
                val canceled = call.b.isCanceled()
                val callback = secondary as Callback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, tertiary as Response<Any?>)
                }
            }
            else -> {
                // Any other kind delivers tertiary as the failure for the call.
                val call = (primary as com.google.android.gms.internal.location.x).c as retrofit2.f_2<Any?>
                (secondary as Callback<Any?>).onFailure(
                    call,
                    tertiary as Throwable
                )
            }
        }
    }
}
