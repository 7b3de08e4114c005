/*
 * Implements many unrelated single-method callbacks in one class. Where a method serves more than
 * one purpose, kind picks the variant, and methods that ignore kind behave the same for every
 * instance. Inputs arrive untyped and are cast to what the chosen variant expects, so a caller
 * must pair kind with the matching argument type or the cast throws. No state is kept between
 * calls apart from the immutable kind.
 */
package androidx.work.impl.model

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.text.Editable
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import cct.CctRequest
import cct.CctResponse
import coil.EventListener
import coil.request.ImageRequest
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.internal.DataMarshaller
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.NetworkCallback
import com.adobe.marketing.mobile.services.internal.context.SimpleCallback
import com.braze.location.GooglePlayLocationUtils
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.AnimatedValueApplier
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import handlers.ResultHandler
import java.net.HttpURLConnection
import java.net.URL

/** Callback implementations whose behaviour is selected by [kind]. */
class SharedCallback(@JvmField val kind: Int) :
  Function<Any?, Any?>,
  EventListener.Factory,
  NetworkCallback,
  SimpleCallback<Any?>,
  Transformer<Any?, Any?>,
  OnFailureListener,
  Continuation<Any?, Any?>,
  RetryStrategy<Any?, Any?>,
  TransportScheduleCallback,
  ResultHandler,
  SplashScreen.KeepOnScreenCondition,
  ActivityResultCallback<Any?>,
  OnApplyWindowInsetsListener,
  AnimatedValueApplier,
  TextInputLayout.LengthCounter,
  LibraryVersionComponent.VersionExtractor<Any?>,
  ComponentRegistrarProcessor,
  Deferred.DeferredHandler<Any?> {
  /**
   * Marshals the activity's data and dispatches a generic data event only when the result is
   * non-null and non-empty. Otherwise it only logs, and nothing is sent.
   */
  public override fun call(activity: Any?) {
    val data = DataMarshaller.marshal(activity as Activity?)
    if (data != null && !data.isEmpty()) {
      MobileCore.dispatchEvent(
        Event.Builder(
            "Collect Data",
            "com.adobe.eventType.generic.data",
            "com.adobe.eventSource.os"
          )
          .setEventData(data)
          .build()
      )
    } else {
      Log.debug("MobileCore", "MobileCore", "collectData: Could not dispatch generic data event, data is null or empty.")
    }
  }

  public override fun call(value: HttpConnecting?) {
    // kind 3 logs the outcome of forwarding destinations, and every other kind logs the outcome of
    // the opt-out hit. Only status 200 counts as success. The connection is closed after its
    // status is read, and a null connection, which means offline, is only logged.
    if (kind != 3) {
      if (value == null) {
        Log.trace("Audience", "AudienceExtension", "sendOptOutHit - Failed to send the opt-out hit because the connection is null (network is offline).")
      } else {
        if (value.getResponseCode() == 200) {
          Log.trace("Audience", "AudienceExtension", "Successfully sent the optOut hit.")
        } else {
          Log.trace("Audience", "AudienceExtension", "Failed to send the optOut hit with connection status (%s).", value.getResponseCode())
        }
        value.close()
      }
    } else if (value == null) {
      Log.trace("Audience", "AudienceExtension", "processDestsArray - Failed to forward destinations because the connection is null (network is offline).")
    } else {
      if (value.getResponseCode() == 200) {
        Log.trace("Audience", "AudienceExtension", "Successfully forwarded 'dest'.")
      } else {
        Log.trace("Audience", "AudienceExtension", "Failed to process dest - connection status \"%s\".", value.getResponseCode())
      }
      value.close()
    }
  }

  public override fun apply(input: Any?): Any? {
    when (kind) {
      0 -> {
        // A null list yields null rather than an empty list.
        val pojos = input as List<WorkSpec.WorkInfoPojo>?
        return pojos?.map { it.toWorkInfo() }
      }
      17 -> return (input as MessagingClientEventExtension).toByteArray()
      20 -> return (input as Cursor).count > 0
      else -> {
        // Reads every remaining row from the cursor's current position without closing the cursor.
        // Column 1 is the backend name, column 2 is a priority code mapped through
        // PriorityMapping, and column 3 holds optional extras stored as Base64 text, where null
        // gives no extras.
        val cursor = input as Cursor
        val contexts = ArrayList<TransportContext>()
        while (cursor.moveToNext()) {
          val builder = TransportContext.builder()
            .setBackendName(cursor.getString(1))
            .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
          val extras = cursor.getString(3)
          contexts.add(builder.setExtras(if (extras == null) null else Base64.decode(extras, 0)).build())
        }
        return contexts
      }
    }
  }

  public override fun countLength(text: Editable?): Int {
    return if (text != null) text.length else 0
  }

  /**
   * Every image request gets the no-op listener, so no events are reported.
   */
  public override fun create(request: ImageRequest): EventListener {
    return EventListener.NONE
  }

  /**
   * kinds 24, 23 and 22 report the device type, the minimum SDK and the target SDK, and every
   * other kind reports the installer package. A missing value gives an empty string.
   */
  public override fun extract(value: Any?): String {
    if (kind == 24) {
      val context = value as Context
      // Features are checked in a fixed order and the first match wins, so a device reporting both
      // television and watch features yields "tv".
      return if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
        "tv"
      else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
        "watch"
      else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
        "auto"
      else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
        "embedded"
      else
        ""
    }
    if (kind == 23) {
      return (value as Context).getApplicationInfo()?.minSdkVersion?.toString() ?: ""
    }
    if (kind != 22) {
      val context = value as Context
      val installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName())
      if (installerPackageName != null) {
        // Spaces and slashes become underscores, so "my store/app" gives "my_store_app".
        return installerPackageName.replace(' ', '_').replace('/', '_')
      }
      return ""
    }
    return (value as Context).getApplicationInfo()?.targetSdkVersion?.toString() ?: ""
  }

  public override fun handle(instance: Provider<Any?>) {}

  public override fun onActivityResult(result: Any?) {
    // The result is not used.
  }

  public override fun applyAnimatedValue(animator: ValueAnimator, view: View) {
    // kind 10 drives translationX, 11 scales both axes equally, 12 drives translationY, and any
    // other kind sets alpha. The animator must produce Float values or the cast throws.
    if (kind != 10) {
      if (kind != 11) {
        if (kind != 12) {
          view.setAlpha(animator.getAnimatedValue() as Float)
        } else {
          view.setTranslationY(animator.getAnimatedValue() as Float)
        }
      } else {
        val scale = animator.getAnimatedValue() as Float
        view.setScaleX(scale)
        view.setScaleY(scale)
      }
    } else {
      view.setTranslationX(animator.getAnimatedValue() as Float)
    }
  }

  /**
   * Only the bottom padding changes. It is set to the IME inset height, so the bottom padding
   * follows the on-screen keyboard, and the insets are returned unchanged.
   */
  public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    view.setPadding(
      view.getPaddingLeft(),
      view.getPaddingTop(),
      view.getPaddingRight(),
      insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    )
    return insets
  }

  public override fun onFailure(exception: Exception) {
    if (kind != 5) {
      GooglePlayLocationUtils.f(exception)
    } else {
      GooglePlayLocationUtils.b(exception)
    }
  }

  public override fun onSchedule(exception: Exception?) {}

  /**
   * Returns the registrar's components without filtering or wrapping them.
   */
  public override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
    return registrar.components
  }

  /**
   * The flag is read on every call, so the splash screen stays up until MainActivity.splashShown
   * becomes false.
   */
  public override fun shouldKeepOnScreen(): Boolean {
    return MainActivity.splashShown
  }

  /**
   * A response with a redirect URL yields a new request to that URL with the same body and API
   * key. Without a redirect the result is null and no request is built. The request must be
   * non-null when a redirect is present.
   */
  public override fun shouldRetry(request: Any?, response: Any?): Any? {
    val cctRequest = request as CctRequest?
    val cctResponse: CctResponse = response as CctResponse
    val redirectUrl: URL? = cctResponse.redirectUrl
    return if (redirectUrl != null) {
      Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
      CctRequest(cctResponse.redirectUrl, cctRequest!!.requestBody, cctRequest.apiKey)
    } else {
      null
    }
  }

  /**
   * The task is not inspected: kind 15 always yields 403 (HTTP_FORBIDDEN), and any other kind
   * yields -1.
   */
  public override fun then(it: Task<Any?>): Any? {
    return if (kind == 15) HttpURLConnection.HTTP_FORBIDDEN else -1
  }
}
