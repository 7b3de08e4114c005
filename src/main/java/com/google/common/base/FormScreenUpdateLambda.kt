/*
 * Bundles many unrelated callback implementations into one class, where an integer kind fixed at
 * construction picks the behavior. Some methods branch on kind: the task continuation, the remote
 * call, the text transformation, Finalizer loading and object construction. Each of these treats a
 * few kind values specially and sends every other value to a default branch. The remaining
 * interface methods ignore kind and act the same for every instance. The companion holds shared
 * instances for kinds 18 to 23, plus the helper that loadFinalizer uses for kind 0 to find the
 * Finalizer class's code-source URL; apart from kind, no state is kept.
 */
package com.google.common.base

import android.graphics.Rect
import android.os.RemoteException
import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy
import coil.size.Size
import coil.util.HardwareBitmapService
import com.adobe.marketing.mobile.services.Logging
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryOffsetMapping
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberOffsetMapping
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.auth_api_phone.zzx
import com.google.android.gms.internal.cloudmessaging.zzb
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider
import com.google.gson.internal.ObjectConstructor
import phoneauth.TaskResultCallback
import phoneauth.TaskStatusCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.net.URLClassLoader
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level

class FormScreenUpdateLambda(@JvmField val kind : Int) :
    BooleanContentLambda, NativeSessionFileProvider, SuccessContinuation<Void?, Boolean>, zzh, RemoteCall<Any, Any?>, zzb,
    zze, zzd, VisualTransformation, FocusStrategy.BoundsAdapter<Any>, Logging, HardwareBitmapService, Continuation<Any?, Any?>,
    com.google.android.gms.internal.common.zze, com.google.android.gms.internal.maps.zze, ObjectConstructor<Any> {

    /**
     * The api argument is discarded and only kind is kept, so objects built this way behave
     * exactly like those from the primary constructor.
     */
    constructor(api: GoogleApi<*>, kind: Int) : this(kind)

    /**
     * Shared instances for kinds 18 to 23, so callers needing one of these behaviors can reuse a
     * single object instead of allocating a new one.
     */
    companion object {
        @JvmField
        val instance18 = FormScreenUpdateLambda(18)

        @JvmField
        val instance19 = FormScreenUpdateLambda(19)
        @JvmField
        val instance20 = FormScreenUpdateLambda(20)
        @JvmField
        val instance21 = FormScreenUpdateLambda(21)
        @JvmField
        val instance22 = FormScreenUpdateLambda(22)
        @JvmField
        val instance23 = FormScreenUpdateLambda(23)

        /**
         * Gets the URL for Finalizer's bytecode, or throw an error if it cannot be found.
         */
        @JvmStatic
        fun finalizerUrl(): URL {
            // Turns the class name into its resource path,
            // "com/google/common/base/internal/Finalizer.class", and looks it up through this
            // class's own loader; a missing resource becomes FileNotFoundException.
            val s = "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class"
            val resource = FormScreenUpdateLambda::class.java.classLoader.getResource(s)
                ?: throw FileNotFoundException(s)
            val clsUrl = resource.toString()
            // The resource URL must end with that exact path so it can be cut off; any other
            // layout is rejected with IOException rather than guessing where the root is.
            if (!clsUrl.endsWith(s)) {
                throw IOException("Unsupported path style: $clsUrl")
            }
            // Stripping the path leaves the code-source root, e.g.
            // "jar:file:/app.jar!/com/google/common/base/internal/Finalizer.class" becomes
            // "jar:file:/app.jar!/", which loadFinalizer hands to URLClassLoader as its search
            // location.
            val jarUrl = clsUrl.substring(0, clsUrl.length - s.length)
            return URL(resource, jarUrl)
        }
    }

    @Throws(ApiException::class)
    override fun then(task: Task<Any?>): Any? {
        // Only kind 16 inspects the task; every other kind, including 18 and 19, returns null.
        when (kind) {
            16 -> {
                if (task.result as Boolean) {
                    return null
                }
                // A false task result is turned into an ApiException carrying status code 13, so
                // the task produced by this continuation fails instead of completing.
                throw ApiException(Status(13, "listener already unregistered"))
            }

            18 -> {
                val clientKey: Api.ClientKey<*> = zzbi.j
                return null
            }

            19 -> {
                val clientKey: Api.ClientKey<*> = zzbi.j
                return null
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Ignores the incoming value and returns an already completed task holding true, so a chain
     * built on it always continues with true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, completionSource: TaskCompletionSource<Any?>) {
        // The kind selects both the expected client type and the call made; a client of the wrong
        // type for the kind fails with ClassCastException before any call. The completion source
        // is passed on, so the result arrives later through it rather than from this method.
        when (kind) {
            5 -> {
                // Kind 5 wraps the completion source in a TaskResultCallback, while kind 6 wraps
                // it in a TaskStatusCallback with a first argument of 0; both are handed to the
                // service's zza.
                val callback = TaskResultCallback(completionSource)
                val service = (client as zzx).getService() as com.google.android.gms.internal.auth_api_phone.zzh
                service.zza(callback)
            }

            6 -> {
                with((client as zzx).getService() as com.google.android.gms.internal.auth_api_phone.zzh) {
                    this.zza(TaskStatusCallback(0, completionSource))
                }
            }

            // A LastLocationRequest built with no options set is sent together with the completion
            // source.
            20 -> {
                (client as zzdz).zzq(LastLocationRequest.Builder().build(), completionSource)
            }

            21 -> {
                (client as zzdz).zzB(completionSource)
            }

            else -> {
                (client as zzdz).zzz(completionSource)
            }
        }
    }

    /**
     * Both hardware-bitmap checks answer true regardless of thread or requested size.
     */
    override fun allowHardwareWorkerThread(): Boolean {
        return true
    }

    override fun allowHardwareMainThread(size: Size): Boolean {
        return true;
    }

    /**
     * Expects an AccessibilityNodeInfoCompat and writes its parent-relative bounds into the
     * caller's Rect, which is overwritten rather than returned.
     */
    override fun obtainBounds(node: Any, bounds: Rect) {
        (node as AccessibilityNodeInfoCompat).getBoundsInParent(bounds)
    }

    /**
     * Every crash session file getter returns null, so this provider reports no files of any kind.
     */
    override fun getAppFile(): File? {
        return null
    }

    override fun getDeviceFile(): File? {
        return null
    }

    override fun getMetadataFile(): File? {
        return null
    }

    override fun getSessionFile(): File? {
        return null
    }

    override fun getOsFile(): File? {
        return null
    }

    override fun getMinidumpFile(): File? {
        return null
    }

  override fun getBinaryImagesFile(): File? {
      return null
  }

    /**
     * Each level prefixes the message with its tag and writes to the Android log under one fixed
     * tag, mapping debug, error, trace and warning to d, e, v and w.
     */
    override fun debug(tag: String, message: String) {
        Log.d("AdobeExperienceSDK", "$tag - $message")
    }

    override fun error(tag: String, message: String) {
        Log.e("AdobeExperienceSDK", "$tag - $message")
    }

    override fun trace(tag: String, message: String) {
        Log.v("AdobeExperienceSDK", "$tag - $message")
    }

    override fun warning(tag: String, message: String) {
        Log.w("AdobeExperienceSDK", "$tag - $message")
    }

    /**
     * Kind 10 formats card expiry input and any other kind formats card numbers; each result pairs
     * the display text with an offset mapping so cursor positions translate between raw and shown
     * text.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        when (this.kind) {
            10 -> {
                val rawInput = text.text.padEnd(4, '_') // "0822"
                // Padding to four characters keeps the slash after the second character even for
                // partial input: "08" becomes "08__" and then "08/__". Input longer than four
                // keeps its extra characters after the slash, so "08225" gives "08/225".
                val formatted = rawInput.take(2) + "/" + rawInput.drop(2)

                // The mapping is given the typed length, not the padded one.
                val offsetMapping = CardExpiryOffsetMapping(text.text.length)
                return TransformedText(AnnotatedString(formatted), offsetMapping)
            }
            else -> {
                // Groups of four joined by single spaces: "1234567812345678" becomes "1234 5678
                // 1234 5678", and a trailing partial group stays short, so "123456" gives "1234
                // 56".
                val formatted = text.text.chunked(4).joinToString(" ")
                return TransformedText(AnnotatedString(formatted), CardNumberOffsetMapping())
            }
        }
    }

    override fun loadFinalizer(): Class<*>? {
        // Kind 0 tries an isolated loader and, on any exception, logs a warning and returns null;
        // every other kind loads Finalizer through the current loader.
        when (kind) {
            0 -> {
                try {
                    val finalizerUrl: URL = finalizerUrl()
                    // A null parent stops delegation to the application's loader, so Finalizer is
                    // defined by this new loader alone from the URL that finalizerUrl found.
                    val finalizedLoader = URLClassLoader(arrayOf<URL>(finalizerUrl), null)
                    val finalizer: Class<*> = finalizedLoader.loadClass("com.google.common.base.internal.Finalizer")
                    return finalizer
                } catch (e: Exception) {
                    FinalizableReferenceQueue.logger.log(
                        Level.WARNING,
                        "Could not load Finalizer in its own class loader. Loading"
                                + " Finalizer in the current class loader instead. As a result, you will not be"
                                + " able to garbage collect this class loader. To support reclaiming this class"
                                + " loader, either resolve the underlying issue, or move Guava to your system"
                                + " class path.",
                        e)
                    return null
                }
            }

            else -> {
                try {
                    return Class.forName("com.google.common.base.internal.Finalizer")
                } catch (e: ClassNotFoundException) {
                    /*
                 * Finalizer should be available in the same class loader that loaded this class,
                 * since it's a part of the same library.
                 */
                    throw AssertionError(e)
                }
            }
        }
    }

    override fun construct(): Any {
        // Each call returns a new, empty collection: kind 27 gives an insertion-ordered
        // LinkedHashSet, 28 gives an ArrayList, and any other kind gives a ConcurrentHashMap.
        return when (kind) {
            27 -> {
                LinkedHashSet<Any>()
            }

            28 -> {
                ArrayList<Any>()
            }

            else -> {
                ConcurrentHashMap<Any, Any>()
            }
        }
    }
}
