/*
 * Wraps the ThreatMetrix profiling SDK in one app-wide object gated by the "ThreatMetrix" feature
 * rule. init stores page ids and connection settings and initializes the SDK once a config can be
 * built. profile or doTMXProfileForCah then starts a profiling run. Each run resets the shared
 * session id and finished flag. A completion callback fills them in again, optionally sends
 * BehavioSec data, and notifies the single registered ProfileListener. Every SDK call sits in
 * try/catch, so errors are logged and never rethrown.
 */
package com.norledex.android.mobi.banking

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.tools.system.Log
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXEndNotifier
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXProfilingOptions
import com.tortazo.threatmetrix.android.compose.TMXTextField
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Handles communication between ThreatMetrix SDK library classes and the App module.
 */
object METRIX {

    /**
     * Receives the SDK result when a profiling run completes, from either start path.
     */
    interface ProfileListener {
        fun profilingCompleted(result: TMXProfilingHandle.Result)
    }

    /**
     * Default used only until init, which always replaces it with the configured timeout, whether
     * or not the feature is on.
     */
    private var profileTimeoutMillis: Int = 2000

    /**
     * These ids and the connection settings below are stored only when the feature is on during
     * init.
     */
    private var loginPageId: String? = null
    private var openAccountPageId: String? = null
    private var resetPasswordPageId: String? = null
    private var verifyMeSignOnPageId: String? = null
    private var orgId: String? = null
    private var fingerprintServer: String? = null
    private var publicKey: String? = null

    /**
     * True only after the SDK's init returned without throwing. profile and profilingAvailable
     * require it.
     */
    private var profilingInitialized = false
    private var profileListener: ProfileListener? = null
    /**
     * This flag, the session id and the handle describe the latest run only; starting a new run
     * clears the first two before the SDK call.
     */
    private var profilingFinished: Boolean = false
    private var profilingSessionId: String? = null
    private var profilingHandle: TMXProfilingHandle? = null

    /**
     * Returns null when the org id or fingerprint server is null or empty. init then skips SDK
     * initialization, and profilingInitialized stays false. Connections time out after 10 seconds
     * and retry once, and the public key is handed to the SDK as its subject public key info
     * hashes.
     */
    private fun createTmxConfig(context: Context): TMXConfig? {
        return if (fingerprintServer.isNullOrEmpty() || orgId.isNullOrEmpty()) {
            null
        } else {
            TMXConfig()
                .setOrgId(orgId!!)
                .setFPServer(fingerprintServer!!)
                .setContext(context)
                .setProfilingConnections(
                    TMXProfilingConnections().setConnectionTimeout(
                        10,
                        TimeUnit.SECONDS
                    ).setSubjectPublicKeyInfoHashes(publicKey).setRetryTimes(1)
                )
                .setProfileTimeout(profileTimeoutMillis, TimeUnit.MILLISECONDS)
                .disableOption(2048L)
                .setRegisterForLocationServices(true)
        }
    }

    private fun isThreatMetrixEnabled(): Boolean {
        return BANKING.getRules().hasFeature("ThreatMetrix")
    }

    /**
     * A null id is looked up as 0. Any lookup failure, such as an unknown id, yields an empty
     * string instead of an exception.
     */
    @JvmStatic
    fun getSafeResourceEntryName(resources: Resources, resId: Int?): String {
        return try {
            resources.getResourceEntryName(resId ?: 0)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Does nothing when no profiling run has been started, since the handle is still null.
     */
    fun callSendBehaviourSecData() {
        try {
            profilingHandle?.sendBehavioSecData()
        } catch (e: Exception) {
            Timber.tag("TAG_THREAT_METRIX").e(e, "Send BehaviourSec Data")
        }
    }

    fun clearBehaviourSecData(activity: Activity) {
        try {
            TMXProfiling.getInstance().jetpackComposeSupport.clearRegistrations(activity)
        } catch (e: Exception) {
            Timber.tag("TAG_THREAT_METRIX").e(e, "Clear BehaviourSec Data")
        }
    }

    /**
     * Unlike profile, this does not check the feature rule or profilingInitialized. It returns
     * nothing, so the session id is only available through getProfilingSessionId or the listener
     * after ProfilingResultCallback runs.
     */
    fun doTMXProfileForCah(
        sessionId: String,
        activity: Activity,
        isBehavioSecDisabled: Boolean
    ) {
        val profilingOptions = TMXProfilingOptions()
        profilingOptions.sessionID = sessionId
        profilingOptions.setTMXBehavioSecRunningActivity(activity)
        if (isBehavioSecDisabled) {
            profilingOptions.disableBehavioSec()
        }
        try {
            profilingFinished = false
            profilingSessionId = null
            profilingHandle = TMXProfiling.getInstance()
                .profile(profilingOptions, ProfilingResultCallback())
        } catch (e: Exception) {
            Timber.tag("TAG_THREAT_METRIX").e(e, "Profiling")
        }
    }

    /**
     * Page id getters return null while the feature is off, even if init stored values earlier.
     */
    fun getLoginPageId(): String? {
        return if (isThreatMetrixEnabled().not()) {
            null
        } else {
            loginPageId
        }
    }

    fun getOpenAccountPageId(): String? {
        return if (isThreatMetrixEnabled().not()) {
            null
        } else {
            openAccountPageId
        }
    }

    /**
     * Null from the start of a run until its completion callback records the id.
     */
    fun getProfilingSessionId(): String? {
        return profilingSessionId
    }

    fun getResetPasswordPageId(): String? {
        return if (isThreatMetrixEnabled().not()) {
            null
        } else {
            resetPasswordPageId
        }
    }

    fun getVerifyMeSignOnPageId(): String? {
        return if (isThreatMetrixEnabled().not()) {
            null
        } else {
            verifyMeSignOnPageId
        }
    }

    /**
     * The page ids are stored even when context is null, but the SDK is then not initialized. A
     * config or SDK failure leaves profilingInitialized false, and the error message is logged.
     */
    fun init(
        context: Context?,
        orgId: String,
        fingerprintServer: String,
        openAccountPageId: String,
        loginPageId: String,
        resetPasswordPageId: String,
        publicKey: String,
        verifyMeSignOnPageId: String
    ) {
        profileTimeoutMillis = AppConfigHelper.getTmxTimeOut()

        if (isThreatMetrixEnabled()) {
            this.openAccountPageId = openAccountPageId
            this.loginPageId = loginPageId
            this.resetPasswordPageId = resetPasswordPageId
            this.orgId = orgId
            this.fingerprintServer = fingerprintServer
            this.publicKey = publicKey
            this.verifyMeSignOnPageId = verifyMeSignOnPageId

            context?.run {
                try {
                    this@METRIX.createTmxConfig(this)?.let {
                        TMXProfiling.getInstance().init(it)
                        this@METRIX.profilingInitialized = true
                    }
                } catch (e: Exception) {
                    this@METRIX.profilingInitialized = false
                    Log.e(
                        "TAG_THREAT_METRIX", "Initialization", e.message
                    )
                }
            }
        }
    }

    fun isProfilingFinished() = profilingFinished

    /**
     * Returns the handle's session id at once, before the run completes, or null when disabled,
     * not initialized or on error. For example, profile(true, setOf("pwd")) masks field "pwd" in
     * BehavioSec collection, and its callback sends the collected data at completion. profile()
     * disables BehavioSec entirely.
     */
    fun profile(
        shouldSendDeviceData: Boolean = false,
        behaviorDataIds: Set<String> = setOf()
    ): String? {
        return if (profilingInitialized.not() || isThreatMetrixEnabled().not()) {
            null
        } else {
            try {
                val profilingOptions = TMXProfilingOptions()
                if (shouldSendDeviceData) {
                    profilingOptions.setTMXBehavioSecMaskedFields(behaviorDataIds)
                } else {
                    profilingOptions.disableBehavioSec()
                }
                val callback = ProfilingSubmitCallback(shouldSendDeviceData)

                profilingFinished = false
                profilingSessionId = null
                profilingHandle = TMXProfiling.getInstance().profile(
                    profilingOptions,
                    callback
                )

                Log.e("TAG_THREAT_METRIX", "SessionID: ", profilingHandle?.sessionID)
                profilingHandle?.sessionID
            } catch (e: Exception) {
                Log.e("TAG_THREAT_METRIX", "Profiling", e.message)
                null
            }
        }
    }

    /**
     * The same two conditions profile checks before starting a run.
     */
    fun profilingAvailable(): Boolean {
        return this.profilingInitialized && this.isThreatMetrixEnabled()
    }

    /**
     * Holds one listener shared by both start paths. A new call replaces the old one, and null
     * stops notifications.
     */
    fun setProfileListener(listener: ProfileListener?) {
        profileListener = listener
    }

    fun stopSendingBehaviourSecData() {
        try {
            profilingHandle?.stopBehavioSecDataCollection()
        } catch (e: Exception) {
            Timber.tag("TAG_THREAT_METRIX").e(e, "Stop Sending BehaviourSec Data")
        }
    }

    /**
     * Ends a profile started by doTMXProfileForCah: records the session id and tells the listener.
     */
    private class ProfilingResultCallback : TMXEndNotifier {
        /**
         * Session id and finished flag are set before the listener runs, so the listener can read
         * them through the getters.
         */
        override fun complete(result: TMXProfilingHandle.Result) {
            profilingSessionId = result.sessionID
            profilingFinished = true
            profileListener?.profilingCompleted(result)
        }
    }

    /**
     * Ends a profile started by profile(): with device data, the BehavioSec data collected so far
     * goes out with the session before the listener is told.
     */
    private class ProfilingSubmitCallback(private val shouldSendDeviceData: Boolean) : TMXEndNotifier {
        override fun complete(result: TMXProfilingHandle.Result) {
            profilingSessionId = result.sessionID
            profilingFinished = true
            if (shouldSendDeviceData) {
                callSendBehaviourSecData()
            }
            profileListener?.profilingCompleted(result)
        }
    }

    /**
     * The field id must match the one used for the text field's BehavioSec registration. Failures
     * are logged only.
     */
    fun trackBehaviourSecData(
        tmxFieldID: String,
        oldValue: String,
        newValue: String,
        activity: Activity
    ) {
        try {
            TMXTextField.onValueChange(tmxFieldID, oldValue, newValue, true, activity)
        } catch (e: Exception) {
            Timber.tag("TAG_THREAT_METRIX").e(e, "Track BehaviourSec Data")
        }
    }
}
