package com.norledex.chat.chatbot.fragment

import android.animation.AnimatorSet
import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI

import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.edeposit.ui.fragment.CameraOverlayFragment
import com.norledex.edeposit.ui.fragment.EDepositReviewFragment
import com.norledex.framework.adapters.BaseHeaderAdapter
import com.norledex.otvc.verification.ui.fragment.OTVCCallback
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.WithinAppServiceConnection

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import cct.CctConfig
import cct.CctRequest
import cct.CctResponse
import helpers.ViewHelpers
import persistence.MetadataEntry
import persistence.ResultHandler
import trusted.ConnectionHolder

/**
 * Shared callback implementation; [kind] selects which behaviour is run against [target].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, FragmentResultListener,
    OnSuccessListener<Any?>, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, Continuation<Any?, Any?>, OnCompleteListener<Any?>, Function<Any?, Any?, Throwable>, CallbackToFutureAdapter.Resolver<Any?>, ICardListener, BaseHeaderAdapter.Listener, SynchronizationGuard.CriticalSection<Any?>, ResultHandler<Any?, Any?>, NavigationBarView.OnItemSelectedListener
{
    // kind selects the branch: 12 uploads a request, 20 resets the dropped-event records, and any
    // other kind reads metadata rows into the map held in target.
    override fun apply(input: Any?): Any?
    {
        val target = this.target
        return when (this.kind)
        {
            12 ->
            {
                val request = input as CctRequest
                val config = target as CctConfig
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)
                // Nothing goes over the network yet. Writing the body or reading responseCode
                // opens the connection, so connection failures show up in the catch blocks below.
                val connection = request.url.openConnection() as HttpURLConnection
                // Connect timeout is fixed at 30 s; only the read timeout comes from the config.
                connection.connectTimeout = 30000
                connection.readTimeout = config.readTimeout
                connection.doOutput = true
                // A redirect is passed back as a response carrying its Location, not followed
                // here.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.1.7 android/")
                // The body is always gzip-compressed, so this header has to stay in step with the
                // GZIPOutputStream below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null)
                {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                try
                {
                    // The nested use blocks close GZIPOutputStream before the connection stream,
                    // so the gzip trailer is written before the body ends.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            config.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                }
                catch (e: ConnectException)
                {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctResponse(500, null, 0L)
                }
                catch (e: UnknownHostException)
                {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctResponse(500, null, 0L)
                }
                catch (e: EncodingException)
                {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                }
                catch (e: IOException)
                {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                }

                // Only 301, 302, 307 and 200 are told apart. Any other code is returned as-is with
                // no body read and a wait of 0.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

                // Redirects are reported back to the caller instead of being followed
                if (responseCode == 302 || responseCode == 301 || responseCode == 307)
                {
                    val location = connection.getHeaderField("Location")
                    CctResponse(responseCode, URL(location), 0L)
                }
                else if (responseCode != 200)
                {
                    CctResponse(responseCode, null, 0L)
                }
                else
                {
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream =
                            if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                        stream.use { body ->
                            val nextRequestWaitMillis =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(body))).nextRequestWaitMillis
                            CctResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
            }

            20 ->
            {
                val db = input as SQLiteDatabase
                val store = target as SQLiteEventStore
                // Clears every dropped-event record, not just this upload's, then stamps
                // last_metrics_upload_ms with the store's wall clock.
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time
                ).execute()
                null
            }

            else ->
            {
                // Column 0 is the event id, columns 1 and 2 the metadata key and value. Rows are
                // added to what the map already holds, so several cursors can fill one map; an
                // empty cursor leaves it unchanged.
                val cursor = input as Cursor
                @Suppress("UNCHECKED_CAST")
                val metadataById = target as HashMap<Long, MutableSet<MetadataEntry>>
                while (cursor.moveToNext())
                {
                    val id = cursor.getLong(0)
                    var entries = metadataById[id]
                    if (entries == null)
                    {
                        entries = HashSet()
                        metadataById[id] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                null
            }
        }
    }

    // State 0 queues the completer until the connection settles, state 1 completes it at once with
    // the bound service, and states 2 and 3 fail the future by throwing.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any?
    {
        val holder = this.target as ConnectionHolder
        when (holder.mState)
        {
            0 -> holder.mCompleters.add(completer)
            1 ->
            {
                val service = holder.mService ?: throw IllegalStateException("ConnectionHolder state is incorrect.")
                completer.set(service)
            }
            2 -> throw IllegalStateException("Service has been disconnected.")
            3 -> throw holder.mCancellationException
            else -> throw IllegalStateException("Connection state is invalid")
        }
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "ConnectionHolder, state = " + holder.mState
    }

    override fun execute(): Any?
    {
        return when (this.kind)
        {
            16 -> (this.target as ClientHealthMetricsStore).loadClientMetrics()
            17 -> (this.target as EventStore).cleanUp()
            18 ->
            {
                (this.target as Uploader).clientHealthMetricsStore.resetClientMetrics()
                null
            }
            else ->
            {
                val initializer = this.target as WorkInitializer
                // Reschedules every context that still has stored events, so pending events are
                // uploaded after a restart.
                for (context in initializer.store.loadActiveContexts())
                {
                    initializer.scheduler.schedule(context, 1)
                }
                null
            }
        }
    }

    override fun onActivityResult(output: Any?)
    {
        val target = this.target
        val result = output as ActivityResult

        when (this.kind)
        {
            0 ->
            {
                val navBarFragment = target as ChatBotWebViewFragment
                // Anything but RESULT_OK, or a result without the status extra, leaves the web
                // view untouched.
                if (result.resultCode == Activity.RESULT_OK)
                {
                    val data = result.data
                    if (data != null)
                    {
                        val arg = data.getStringExtra("callback_scheduler_status")
                        if (arg != null)
                        {
                            val str =
                                navBarFragment.jsFunctions.callBackStatus(arg)
                            navBarFragment.binding.webView.evaluateJavascript(
                                str,
                                JavascriptResultCallback(0)
                            )
                        }
                    }
                }
            }

            else ->
            {
                val imageCaptured = target as EDepositReviewFragment
                if (result.resultCode == Activity.RESULT_OK)
                {
                    val data = result.data
                    if (data != null)
                    {
                        val extras = data.extras
                        if (extras != null)
                        {
                            val resultString = extras.getString("com.miteksystems.misnap.ResultCode")
                            // Only the two success codes store the image. Any other result keeps
                            // this screen open, because the pop below runs only on success.
                            if ("SuccessStillCamera" == resultString || "SuccessVideo" == resultString)
                            {
                                // args.front decides which side of the cheque the captured bytes
                                // replace.
                                if (imageCaptured.args.front)
                                {
                                    imageCaptured.viewModel.setFrontChequeBytes(
                                        extras.getByteArray(
                                            "com.miteksystems.misnap.PICTURE"
                                        )
                                    )
                                }
                                else
                                {
                                    imageCaptured.viewModel.setBackChequeBytes(
                                        extras.getByteArray(
                                            "com.miteksystems.misnap.PICTURE"
                                        )
                                    )
                                }
                                imageCaptured.findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAnimationEnd()
    {
        (this.target as AnimatorSet).start()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat
    {
        val toolbar = (this.target as SearchView).toolbar
        val layoutRtl = ViewUtils.isLayoutRtl(toolbar)
        // Padding start and end map onto left and right, so in RTL they swap. Example: LTR, left
        // inset 24 and start padding 16 give a left padding of 40.
        val startPadding = if (layoutRtl) padding.end else padding.start
        val endPadding = if (layoutRtl) padding.start else padding.end
        toolbar.setPadding(
            insets.systemWindowInsetLeft + startPadding,
            padding.top,
            insets.systemWindowInsetRight + endPadding,
            padding.bottom
        )
        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }

    override fun onCardUpdate()
    {
        BaseFeedCardView.b(this.target as BaseFeedCardView)
    }

    override fun onComplete(task: Task<Any?>)
    {
        when (this.kind)
        {
            // The bind request completes however the task ended; its result is not inspected.
            10 -> (this.target as WithinAppServiceConnection.BindRequest).taskCompletionSource.trySetResult(null)
            else -> (this.target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle)
    {
        // A missing flag reads as false and is tracked as the OK action.
        val dontDisplayAgain = bundle.getBoolean(
            "dontDisplayAgainClicked",
            false
        )
        val cameraOverlayFragment = this.target as CameraOverlayFragment
        if (dontDisplayAgain)
        {
            val userPreferences: UserPreferences =
                BANKING.getSessionInfo().userPreferences
            if (cameraOverlayFragment.requestedSide === ChequeImage.ChequeImageType.FRONT)
            {
                val rdcAnalyticsTracking = cameraOverlayFragment.analyticsTracking
                userPreferences.setDontShowAgainForRDCFrontInstructionalPopup()
                rdcAnalyticsTracking.trackRdcFrontChequeTipsDontShowAction()
            }
            else
            {
                val rdcAnalyticsTracking =
                    cameraOverlayFragment.analyticsTracking
                userPreferences.setDontShowAgainForRDCBackInstructionalPopup()
                rdcAnalyticsTracking.trackRdcBackChequeTipsDontShowAction()
            }
        }
        else
        {
            if (cameraOverlayFragment.requestedSide === ChequeImage.ChequeImageType.FRONT)
            {
                cameraOverlayFragment.analyticsTracking.trackRdcFrontChequeTipsOkAction()
            }
            else
            {
                cameraOverlayFragment.analyticsTracking.trackRdcBackChequeTipsOkAction()
            }
        }
        // The camera opens whichever button was pressed; the flag only changes preferences and
        // analytics.
        cameraOverlayFragment.viewModel.openCamera()
    }

    override fun onItemSelected(
        item: Any?,
        view: View
    )
    {
        val descriptor = item as TransactionGlossaryItem
        val glossaryTerm = this.target as TransactionGlossaryListPresenter
        // The selection is stored before the listener runs, and stays stored when no listener is
        // set.
        glossaryTerm.selectedTransactionGlossaryTerm = descriptor
        val selectTerm = glossaryTerm.selectTransactionGlossaryTermListener
        if (selectTerm != null)
        {
            selectTerm.onTransactionGlossaryTermSelected(descriptor)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean
    {
        return NavigationUI.onNavDestinationSelected(
            item,
            this.target as NavController
        )
    }

    override fun onSuccess(result: Any?)
    {
        (this.target as OTVCCallback)(result)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean)
    {
        val target = this.target

        when (this.kind)
        {
            // The search bar takes focus in touch mode only while touch exploration is on.
            5 -> (target as SearchBar).setFocusableInTouchMode(enabled)
            else ->
            {
                val delegate = target as DropdownMenuEndIconDelegate
                val autoCompleteTextView = delegate.autoCompleteTextView
                // Only a non-editable dropdown changes the end icon's accessibility importance; an
                // editable field or a null view is left alone.
                if (autoCompleteTextView != null && !ViewHelpers.isEditable(autoCompleteTextView))
                {
                    // 2 = not important for accessibility, 1 = important for accessibility
                    val importance = if (enabled) 2 else 1
                    ViewCompat.setImportantForAccessibility(delegate.endIconView, importance)
                }
            }
        }
    }

    override fun run(canvas: Canvas)
    {
        NavigationView.a(this.target as NavigationView, canvas)
    }

    override fun then(task: Task<Any?>): Any?
    {
        // An IOException from the task is rethrown as-is; any other failure comes out wrapped.
        val json = task.getResult(IOException::class.java) as Bundle?
        if (json == null)
        {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        // Checked in order: registration_id, then unregistered, then error. The first key present
        // decides the outcome.
        var props = json.getString("registration_id")
        if (props != null)
        {
            return props
        }

        props = json.getString("unregistered")
        if (props != null)
        {
            return props
        }

        props = json.getString("error")
        // "RST" is the only error text given its own message; any other error text becomes the
        // exception message.
        if ("RST" == props)
        {
            throw IOException("INSTANCE_ID_RESET")
        }

        if (props != null)
        {
            throw IOException(props)
        }

        val sb = "Unexpected response: "
        // A bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", sb + json, Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
