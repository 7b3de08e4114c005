package com.norledex.app.integration.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.main.helpers.UserActivityExpiredWorker
import com.norledex.android.mobi.banking.main.helpers.UserActivityWarningWorker
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.CookieManager
import com.pcfinancial.mobile.R
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's session lifetime. While a user is signed on, two inactivity timers run from the last
 * activity (a request that reached the server, a page shown in a web screen): first the warning,
 * on which the screen in front checks the session with the server, then the expiry, on which the
 * session ends and the user is sent back to the welcome screen with the time-out message
 * ("0003"). Both alarms are the broadcasts the banking screens listen to
 * (session_timeout_user_inactive_warning_alarm / session_timeout_user_inactive_alarm), sent by the
 * work of [UserActivityWarningWorker] and [UserActivityExpiredWorker] when WorkManager is set up,
 * else by a timer of the main thread (the session lives in this process only).
 *
 * While no screen of the app is visible the timers are paused, but the time keeps counting: on
 * return, a session idle for longer than the time-out is ended at once. A visit to the investing
 * site allows that site's longer time-out until the app is back in front.
 *
 * Once the bank's app configuration is loaded, its session_timeout_time (seconds) is the time-out
 * and its session_timeout_ie_additional_time (seconds) is added to it on the investing site; the
 * warning keeps its lead before the expiry. Leaving the session ([exitApp]) also ends it with the
 * server (the sign-off call, with the session's token).
 *
 * @param context any context of the app; the application context is kept
 * @param warningMillis inactivity before the warning, while no configuration is loaded
 * @param timeoutMillis inactivity before the session ends, while no configuration is loaded
 * @param investorsEdgeTimeoutMillis the time-out on the investing site, while no configuration is loaded
 */
class AppSessionIntegration @JvmOverloads constructor(
    context: Context,
    private val warningMillis: Long = DEFAULT_WARNING_MILLIS,
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    private val investorsEdgeTimeoutMillis: Long = DEFAULT_INVESTORS_EDGE_TIMEOUT_MILLIS
) : SessionIntegration {

    private val context: Context = context.applicationContext ?: context
    private val handler = Handler(Looper.getMainLooper())
    private val warningAction = this.context.getString(R.string.session_timeout_user_inactive_warning_alarm)
    private val expiryAction = this.context.getString(R.string.session_timeout_user_inactive_alarm)

    private val lock = Any()

    /** When the last activity was, on the elapsed-time clock; 0 while no session is timed. */
    private var lastActivityAt = 0L
    private var timerActive = false
    private var paused = false
    private var investorsEdgeActive = false

    /** Sends the sign-off calls, which outlive the screens and the session they end. */
    private val signOffExecutor = Executors.newSingleThreadExecutor()

    private val warningRunnable = Runnable { sendAlarm(warningAction) }
    private val expiryRunnable = Runnable { sendAlarm(expiryAction) }

    /** The expiry alarm, from whichever timer sent it, ends the session. */
    private val expiryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == expiryAction && isUserLoggedIn()) {
                synchronized(lock) {
                    // A late alarm after newer activity (the timer could not be cancelled in
                    // time) does not end a session that is still in use.
                    if (lastActivityAt != 0L && idleMillis() < currentTimeoutMillis()) return
                }
                exitApp(SESSION_TIMEOUT_CODE, WELCOME_ACTION)
            }
        }
    }

    init {
        ContextCompat.registerReceiver(
            this.context, expiryReceiver, IntentFilter(expiryAction), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun isTimerActive(): Boolean = synchronized(lock) { timerActive && !paused }

    override fun onResumeTimers() {
        if (!isUserLoggedIn()) {
            stopTimers()
            return
        }
        val expired: Boolean
        synchronized(lock) {
            paused = false
            expired = lastActivityAt != 0L && idleMillis() >= currentTimeoutMillis()
            investorsEdgeActive = false
            if (lastActivityAt == 0L) lastActivityAt = SystemClock.elapsedRealtime()
        }
        if (expired) {
            exitApp(SESSION_TIMEOUT_CODE, WELCOME_ACTION)
        } else {
            schedule()
        }
    }

    override fun pauseTimers() {
        synchronized(lock) {
            if (!timerActive) return
            paused = true
        }
        cancelAlarms()
    }

    override fun onSuccessNetworkCall() {
        if (!isUserLoggedIn()) return
        synchronized(lock) {
            lastActivityAt = SystemClock.elapsedRealtime()
            if (paused) return
        }
        schedule()
    }

    override fun setupWebview() {
        onSuccessNetworkCall()
    }

    override fun launchWebviewUrl(url: String, extendSession: Boolean) {
        if (extendSession) {
            onSuccessNetworkCall()
        }
    }

    override fun launchInvestorsEdge() {
        synchronized(lock) {
            investorsEdgeActive = true
            lastActivityAt = SystemClock.elapsedRealtime()
        }
    }

    override fun checkSession() {
        val expired = synchronized(lock) {
            isUserLoggedIn() && lastActivityAt != 0L && idleMillis() >= currentTimeoutMillis()
        }
        if (expired) {
            exitApp(SESSION_TIMEOUT_CODE, WELCOME_ACTION)
        }
    }

    override fun clearSession() {
        stopTimers()
        if (SERVICES.isInitialized) {
            val sessionInfo = SERVICES.sessionInfo
            sessionInfo.removeSession()
            sessionInfo.clearUserData()
            sessionInfo.sessionToken = null
        }
        if (BANKING.isInitialized()) {
            val bankingSession = BANKING.getSessionInfo()
            if (!SERVICES.isInitialized || bankingSession !== SERVICES.sessionInfo) {
                bankingSession.removeSession()
                bankingSession.clearUserData()
            }
        }
        SessionBacking.clearSessionData()
        CookieManager.clear()
        try {
            android.webkit.CookieManager.getInstance().removeAllCookies(null)
        } catch (e: RuntimeException) {
            // No web view on this device (or its provider is updating): nothing to clear there.
        }
    }

    override fun exitApp(exitMessage: String?, destinationAction: String) {
        signOffWithServer()
        clearSession()
        val intent = Intent(destinationAction)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (exitMessage != null) {
            intent.putExtra(EXTRA_ERROR_CODE, exitMessage)
        }
        val start = Runnable { context.startActivity(intent) }
        if (Looper.myLooper() == Looper.getMainLooper()) start.run() else handler.post(start)
    }

    /**
     * Ends the server's session of the signed-on user: the sign-off call, sent with the session's
     * token (taken now, before the session is cleared on the device). Its answer does not matter:
     * the session ends on the device either way.
     */
    private fun signOffWithServer() {
        if (!SERVICES.isInitialized) return
        val token = SERVICES.sessionInfo.sessionToken
        if (token.isNullOrEmpty()) return
        val request = BankingService.SignOffRequest()
        request.addHeader(EBankingRequest.HEADER_SESSION_TOKEN, token)
        signOffExecutor.execute {
            try {
                request.perform()
            } catch (e: RuntimeException) {
                // No answer (no network): the server's session runs out by itself.
            }
        }
    }

    // ---- timers

    private fun schedule() {
        val warningDelay: Long
        val expiryDelay: Long
        synchronized(lock) {
            timerActive = true
            val idle = idleMillis()
            val timeout = currentTimeoutMillis()
            warningDelay = (timeout - (timeoutMillis - warningMillis).coerceAtLeast(0L) - idle).coerceAtLeast(0L)
            expiryDelay = (timeout - idle).coerceAtLeast(0L)
        }
        cancelAlarms()
        val workManager = workManager()
        if (workManager != null) {
            workManager.enqueueUniqueWork(
                WORK_WARNING, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UserActivityWarningWorker::class.java)
                    .setInitialDelay(warningDelay, TimeUnit.MILLISECONDS).build()
            )
            workManager.enqueueUniqueWork(
                WORK_EXPIRY, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UserActivityExpiredWorker::class.java)
                    .setInitialDelay(expiryDelay, TimeUnit.MILLISECONDS).build()
            )
        } else {
            handler.postDelayed(warningRunnable, warningDelay)
            handler.postDelayed(expiryRunnable, expiryDelay)
        }
    }

    private fun cancelAlarms() {
        handler.removeCallbacks(warningRunnable)
        handler.removeCallbacks(expiryRunnable)
        workManager()?.let {
            it.cancelUniqueWork(WORK_WARNING)
            it.cancelUniqueWork(WORK_EXPIRY)
        }
    }

    /** WorkManager once the app set it up (its start-up initializer or the application), else null. */
    private fun workManager(): WorkManager? =
        if (WorkManager.isInitialized()) WorkManager.getInstance(context) else null

    private fun stopTimers() {
        cancelAlarms()
        synchronized(lock) {
            timerActive = false
            paused = false
            investorsEdgeActive = false
            lastActivityAt = 0L
        }
    }

    private fun sendAlarm(action: String) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }

    private fun idleMillis(): Long =
        if (lastActivityAt == 0L) 0L else SystemClock.elapsedRealtime() - lastActivityAt

    private fun currentTimeoutMillis(): Long =
        if (investorsEdgeActive) maxOf(configuredInvestorsEdgeTimeoutMillis(), configuredTimeoutMillis()) else configuredTimeoutMillis()

    /** The time-out of the bank's configuration once loaded, else the one given. */
    private fun configuredTimeoutMillis(): Long =
        AppConfigHelper.getAppConfig()?.sessionTimeoutTime?.takeIf { it > 0 }
            ?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: timeoutMillis

    /** On the investing site: the configured time-out plus the configured additional time, else the one given. */
    private fun configuredInvestorsEdgeTimeoutMillis(): Long =
        AppConfigHelper.getAppConfig()?.sessionTimeoutInvestorsEdgeTime?.takeIf { it > 0 }
            ?.let { configuredTimeoutMillis() + TimeUnit.SECONDS.toMillis(it.toLong()) } ?: investorsEdgeTimeoutMillis

    private fun isUserLoggedIn(): Boolean =
        BANKING.isInitialized() && BANKING.getSessionInfo().isUserLoggedIn()

    companion object {
        /** The error code the welcome screen shows after a session time-out. */
        const val SESSION_TIMEOUT_CODE = "0003"
        const val WELCOME_ACTION = "com.norledex.mobi.android.WELCOME"

        /** Unique work names of the two inactivity alarms. */
        const val WORK_WARNING = "session_timeout_user_inactive_warning"
        const val WORK_EXPIRY = "session_timeout_user_inactive"

        /** The extra of the destination screen that carries the exit message (an error code). */
        const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"

        val DEFAULT_TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(10)
        val DEFAULT_WARNING_MILLIS: Long = TimeUnit.MINUTES.toMillis(8)
        val DEFAULT_INVESTORS_EDGE_TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(30)
    }
}
