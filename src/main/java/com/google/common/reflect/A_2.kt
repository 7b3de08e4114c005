/*
 * Holds a kind code a and three untyped slots c, b and d, and each constructor fills the slots for
 * one role. Which methods work therefore depends on how the instance was built, since each method
 * casts the slots to the types its role expects. With kind 0 it represents a type variable (a
 * generic declaration, a name and an immutable list of bounds), and equals, hashCode and toString
 * follow those values. Other methods read the slots as a token request (fetchEvents), a settings
 * response handler (h), a floating action button's size sources, a cached file entry, or a crash
 * task's reporting step (then). The companion builds the headers and query map for a settings
 * request.
 */
package com.google.common.reflect

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.Choreographer
import android.view.ViewGroup
import androidx.appcompat.app.S_2
import binder.BinderCall
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.services.caching.CacheExpiry
import com.adobe.marketing.mobile.services.caching.CacheResult
import com.adobe.marketing.mobile.util.DataReader
import com.adobe.marketing.mobile.util.StringUtils
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.zzd
import com.google.android.gms.internal.auth.zzay
import com.google.android.gms.internal.auth.zzf
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.j_2
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.network.HttpGetRequest
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.gson.internal.bind.g_2
import com.miteksystems.misnap.misnapworkflow_UX2.accessibility.MiSnapAccessibility
import crashreport.CrashController
import crashreport.CrashHandlingTask
import frame.FrameTicker
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.concurrent.Executor
import org.json.JSONObject
import privacy.PrivacyDefaults
import reportsettings.SettingsRequestInfo
import speech.SpeechInitListener
import strings.Concat
import textutil.SizedConcat

class A_2 : SuccessContinuation<Any?, Void>, j_2, CacheResult, BinderCall {
    // Selects which role this instance plays.
    @JvmField
    var a: Int = 0

    /**
     * First slot: the generic declaration for kind 0, the request factory for kind 2, the context
     * for kind 5, the frame target for kind 10 and the argument range for kind 11.
     */
    @JvmField
    var c: Any? = null

    /**
     * Second slot: the name for kind 0, the URL for kind 2, the TextToSpeech for kind 3, the org
     * id for kind 4, the Choreographer for kind 10 and the unbox methods for kind 11.
     */
    @JvmField
    var b: Any? = null

    /**
     * Third slot: the bounds list for kind 0, the logger for kind 2, the accessibility owner for
     * kind 3, the server for kind 4, the FrameTicker for kind 10 and the box method for kind 11.
     */
    @JvmField
    var d: Any? = null

    /**
     * Kind 8, with all three slots left null.
     */
    constructor() {
        a = 8
    }

    /**
     * Stores first, second and third into c, b and d under the caller's kind.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        a = kind
        c = first
        b = second
        d = third
    }

    /**
     * The owner goes into d, not c, while first and second fill c and b.
     */
    constructor(owner: Any?, kind: Int, first: Any?, second: Any?) {
        a = kind
        d = owner
        c = first
        b = second
    }

    constructor(argumentRange: IntRange, unbox: Array<Method>, box: Method?) {
        a = 11
        this.c = argumentRange
        this.b = unbox
        this.d = box
    }

    /**
     * Kind 4: stores the org id (null when absent), the server and the privacy status. The status
     * string defaults to PrivacyDefaults.DEFAULT_STATUS before it is turned into a
     * MobilePrivacyStatus.
     */
    constructor(map: Map<String, Any?>) {
        a = 4
        b = DataReader.optString(map, "experienceCloud.org", null)
        val server = DataReader.optString(map, "experienceCloud.server", "dpm.demdex.net")
        // Repeats the fallback so that an empty server value also gets the default host.
        d = if (!StringUtils.isNullOrEmpty(server)) server else "dpm.demdex.net"
        c = MobilePrivacyStatus.fromString(
            DataReader.optString(map, "global.privacy", PrivacyDefaults.DEFAULT_STATUS.value)
        )
    }

    /**
     * Kind 2: h later reads the URL from b and logs through the logger in d.
     */
    constructor(url: String?, requestFactory: HttpRequestFactory?) {
        a = 2
        val logger = Logger.getLogger()
        d = logger
        this.c = requestFactory
        this.b = url
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        a = 5
        d = S_2()
        this.c = context
        this.b = locationManager
    }

    /**
     * Kind 3: the no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one. The TextToSpeech engine starts with a SpeechInitListener that holds
     * this instance and the text.
     */
    constructor(accessibility: MiSnapAccessibility, text: String?) {
        a = 3
        this.d = accessibility
        c = Handler()
        b = TextToSpeech(accessibility.a, SpeechInitListener(this, text))
    }

    /**
     * Kind 10: Choreographer.getInstance needs a Looper on the calling thread, and the FrameTicker
     * is bound to this instance.
     */
    constructor(target: g_2?) {
        a = 10
        a = 10
        this.c = target
        b = Choreographer.getInstance()
        d = FrameTicker(this)
    }

    /**
     * Kind 0: the bounds go to C.b with a label before the declaration and name are null-checked.
     * ImmutableList.copyOf copies them, so later changes to the array do not reach d.
     */
    constructor(declaration: GenericDeclaration?, name: String?, bounds: Array<Type>) {
        a = 0
        C.b(bounds, "bound for type variable")
        c = Preconditions.checkNotNull(declaration)
        b = Preconditions.checkNotNull(name)
        d = ImmutableList.copyOf(bounds)
    }

    override fun a(): Int {
        return (d as ExtendedFloatingActionButton).y
    }

    /**
     * Asks the service for a token bundle, passing c as the Account, b as the String and d as the
     * options Bundle. The bundle goes through zzd.d before TokenData is read from its
     * "tokenDetails" entry.
     */
    @Throws(RemoteException::class, GoogleAuthException::class, IOException::class)
    override fun fetchEvents(binder: IBinder): Any? {
        val service = zzf.zza(binder)
        val options = this.d as Bundle?
        val bundle = service.zza(this.c as Account?, this.b as String?, options)
        zzd.d(bundle)
        val tokenData = TokenData.zza(bundle, "tokenDetails")
        if (tokenData != null) {
            return tokenData
        }
        val error = bundle.getString("Error")
        val recoveryIntent = bundle.getParcelable<Intent>("userRecoveryIntent")
        // When zzay.zza is false for the status, network, service-unavailable and internal errors
        // become IOException and any other error becomes GoogleAuthException. When it is true, a
        // warning is logged and UserRecoverableAuthException carries the recovery intent.
        val status = zzay.zzc(error)
        if (!zzay.zza(status)) {
            if (zzay.NETWORK_ERROR != status && zzay.SERVICE_UNAVAILABLE != status
                && zzay.INTNERNAL_ERROR != status
            ) {
                throw GoogleAuthException(error)
            }
            throw IOException(error)
        }
        val logger = zzd.c
        val statusText = status.toString()
        // The 31 passed as a size hint is the length of the "isUserRecoverableError status: "
        // prefix.
        logger.w(
            "GoogleAuthUtil",
            SizedConcat.join(statusText.length + 31, "isUserRecoverableError status: ", statusText)
        )
        throw UserRecoverableAuthException(error, recoveryIntent)
    }

    /**
     * A zero in either dimension maps to -2, the WRAP_CONTENT value of ViewGroup.LayoutParams, so
     * D=0 and E=48 give (WRAP_CONTENT, 48).
     */
    override fun c(): ViewGroup.LayoutParams {
        val button = this.d as ExtendedFloatingActionButton
        val width = button.D
        val height = button.E
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    override fun d(): Int {
        return (d as ExtendedFloatingActionButton).x
    }

    /**
     * Only kind 0 has value equality, and other kinds fall back to identity. When z_2.a is true,
     * only a Proxy whose handler is a B_2 can match, by comparing its wrapped instance's name,
     * declaration and bounds. Otherwise any TypeVariable with the same name and declaration
     * matches, and bounds are not compared.
     */
    override fun equals(other: Any?): Boolean {
        when (this.a) {
            0 -> {
                val nativeOnly = z_2.a
                val declaration = this.c as GenericDeclaration
                val name = this.b as String
                if (nativeOnly) {
                    if (other != null && Proxy.isProxyClass(other.javaClass)
                        && Proxy.getInvocationHandler(other) is B_2
                    ) {
                        val otherImpl = (Proxy.getInvocationHandler(other) as B_2).a
                        if (name == otherImpl.b as String? && declaration == otherImpl.c as GenericDeclaration?
                            && (d as ImmutableList<*>) == otherImpl.d as ImmutableList<*>?
                        ) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Opens c as a File on each call, and any exception, such as a missing file, gives null
     * instead of propagating. The stream is not closed here, so the caller must close it.
     */
    override fun getData(): InputStream? {
        return try {
            FileInputStream(c as File)
        } catch (e: Exception) {
            null
        }
    }

    override fun getExpiry(): CacheExpiry? {
        return b as CacheExpiry?
    }

    /**
     * Applies the same rules as getWidth to E, except that the wrap case reads the measured height
     * of field b inside slot b.
     */
    override fun getHeight(): Int {
        val height = (d as ExtendedFloatingActionButton).E
        if (height == -1) {
            return (c as com.google.android.gms.internal.location.x).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return (b as com.google.android.material.floatingactionbutton.e).b.measuredHeight
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMetadata(): Map<String, String>? {
        return d as HashMap<String, String>?
    }

    /**
     * A D of -1 (MATCH_PARENT) defers to c's width, and 0 or -2 (WRAP_CONTENT) uses b's width. Any
     * other value is a fixed size, so D=120 returns 120.
     */
    override fun getWidth(): Int {
        val width = (d as ExtendedFloatingActionButton).D
        if (width == -1) {
            return (c as com.google.android.gms.internal.location.x).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (b as com.google.android.material.floatingactionbutton.e).getWidth()
    }

    /**
     * Accepts only status codes 200 to 203, so a 204 logs an error and returns null. A body that
     * JSONObject cannot parse is logged together with the URL and body and also gives null, so
     * null stands for both failures.
     */
    fun h(response: HttpResponse): JSONObject? {
        val code = response.code()
        val message = Concat.ofInt("Settings response code was: ", code)
        val logger = this.d as Logger
        logger.v(message)
        var json: JSONObject? = null
        val url = this.b as String?
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            logger.e("Settings request failed; (status: $code) from $url")
            return null
        }
        val body = response.body()
        try {
            json = JSONObject(body)
        } catch (ex: Exception) {
            logger.w("Failed to parse settings JSON from $url", ex)
            logger.w("Settings response $body")
        }
        return json
    }

    /**
     * Kind 0 hashes only the declaration and name, which both equality branches require to match,
     * so equal instances share a hash.
     */
    override fun hashCode(): Int {
        when (a) {
            0 -> return (c as GenericDeclaration).hashCode() xor (b as String).hashCode()
        }
        return super.hashCode()
    }

    /**
     * A null settings result completes at once with a null value and sends nothing. Otherwise the
     * returned task waits for both the controller's events task and the report upload run on
     * executor c. The session id in b is passed only for on-demand crash tasks, and other tasks
     * pass null.
     */
    override fun then(result: Any?): Task<Void> {
        val settings = result as Settings?
        val noSession: String? = null
        if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
            return Tasks.forResult<Void>(null)
        }
        val task = this.d as CrashHandlingTask
        val controller = task.controller
        val eventsTask = CrashController.eventsTask(controller)
        val coordinator: SessionReportingCoordinator = controller.reportingCoordinator
        val sessionId = if (task.onDemand) this.b as String? else noSession
        return Tasks.whenAll(eventsTask, coordinator.sendReports(this.c as Executor, sessionId))
    }

    /**
     * Kind 0 prints as the bare variable name.
     */
    override fun toString(): String {
        when (a) {
            0 -> return b as String
        }
        return super.toString()
    }

    companion object {
        @JvmField
        var e: A_2? = null

        /**
         * The client type and Accept headers are always set, while f leaves out any null value, so
         * a null device model adds no model header.
         */
        @JvmStatic
        fun e(request: HttpGetRequest, info: SettingsRequestInfo) {
            f(request, "X-CRASHLYTICS-GOOGLE-APP-ID", info.googleAppId)
            request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            f(request, "X-CRASHLYTICS-API-CLIENT-VERSION", CrashlyticsCore.getVersion())
            request.header("Accept", "application/json")
            f(request, "X-CRASHLYTICS-DEVICE-MODEL", info.deviceModel)
            f(request, "X-CRASHLYTICS-OS-BUILD-VERSION", info.osBuildVersion)
            f(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.osDisplayVersion)
            f(request, "X-CRASHLYTICS-INSTALLATION-ID", info.installIdProvider.getCrashlyticsInstallId())
        }

        @JvmStatic
        fun f(request: HttpGetRequest, key: String, value: String?) {
            if (value != null) {
                request.header(key, value)
            }
        }

        /**
         * Builds the settings query map. build_version and display_version are stored even when
         * null, but instance is added only when TextUtils.isEmpty is false, that is, when it is
         * neither null nor empty.
         */
        @JvmStatic
        fun g(info: SettingsRequestInfo): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            map["build_version"] = info.buildVersion
            map["display_version"] = info.displayVersion
            map["source"] = info.source.toString()
            val instanceId = info.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                map["instance"] = instanceId
            }
            return map
        }
    }
}
