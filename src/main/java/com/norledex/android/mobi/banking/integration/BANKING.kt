package com.norledex.android.mobi.banking.integration

import android.content.Context
import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo

/**
 * Entry point of the banking layer. The application hands in its integration (rules, config,
 * format, utilities and session info) and the session integration once at start; every screen
 * reads them from here.
 */
object BANKING {

    private var context: Context? = null
    private var bankingIntegration: BankingIntegration? = null

    /**
     * Null until the application sets it; callers that run before (or without) a session check
     * for null.
     */
    @JvmStatic
    var sessionIntegration: SessionIntegration? = null

    /**
     * True once the launcher activity has been created in this process. Screens restored by the
     * system before that (process death) send the user back through the launcher.
     */
    private var mainActivityLoaded: Boolean = false

    /**
     * Set while a live chat conversation is open; sign off ends it.
     */
    @JvmStatic
    var isLiveChatActive: Boolean = false

    private val liveChatEndListeners = mutableListOf<() -> Unit>()

    @JvmStatic
    fun initialize(context: Context, integration: BankingIntegration, sessionIntegration: SessionIntegration?) {
        this.context = context.applicationContext ?: context
        this.bankingIntegration = integration
        this.sessionIntegration = sessionIntegration
    }

    @JvmStatic
    fun isInitialized(): Boolean = bankingIntegration != null

    @JvmStatic
    fun setMainActivityLoaded(loaded: Boolean) {
        mainActivityLoaded = loaded
    }

    @JvmStatic
    fun isMainActivityLoaded(): Boolean = mainActivityLoaded

    /*
     * Each value can be read both as a Kotlin property (BANKING.rules) and through its getter
     * (BANKING.getRules()), from Kotlin as well as from Java; the properties' JVM getters carry
     * other names so the two forms do not clash.
     */

    @JvmStatic
    fun getApplicationContext(): Context =
        context ?: throw IllegalStateException("BANKING.initialize was not called")

    @get:JvmName("applicationContextValue")
    val applicationContext: Context
        get() = getApplicationContext()

    @JvmStatic
    fun getIntegration(): BankingIntegration =
        bankingIntegration ?: throw IllegalStateException("BANKING.initialize was not called")

    @get:JvmName("integrationValue")
    val integration: BankingIntegration
        get() = getIntegration()

    @JvmStatic
    fun getRules(): BankingRulesIntegration = getIntegration().rules

    @get:JvmName("rulesValue")
    val rules: BankingRulesIntegration
        get() = getRules()

    @JvmStatic
    fun getConfig(): BankingConfigIntegration = getIntegration().config

    @get:JvmName("configValue")
    val config: BankingConfigIntegration
        get() = getConfig()

    @JvmStatic
    fun getFormat(): BankingFormatIntegration = getIntegration().format

    @get:JvmName("formatValue")
    val format: BankingFormatIntegration
        get() = getFormat()

    @JvmStatic
    fun getUtilities(): BankingUtilitiesIntegration = getIntegration().utilities

    @get:JvmName("utilitiesValue")
    val utilities: BankingUtilitiesIntegration
        get() = getUtilities()

    @JvmStatic
    fun getSessionInfo(): SessionInfo = getIntegration().sessionInfo

    @get:JvmName("sessionInfoValue")
    val sessionInfo: SessionInfo
        get() = getSessionInfo()

    @JvmStatic
    fun getFunStuff(): BankingDebugInterfaces = getIntegration().funStuff

    @get:JvmName("funStuffValue")
    val funStuff: BankingDebugInterfaces
        get() = getFunStuff()

    private val launchActionsInstance = LaunchActions()

    /** Screens any module may open, such as a web page in the web screen. */
    @JvmStatic
    fun getLaunchActions(): LaunchActions = launchActionsInstance

    /**
     * Registers work to run when the live chat session is torn down (for example the chat client
     * disconnecting).
     */
    @JvmStatic
    fun addLiveChatEndListener(listener: () -> Unit) {
        liveChatEndListeners.add(listener)
    }

    /**
     * Ends the live chat session: the listeners run once and are dropped, and the chat is no longer
     * active.
     */
    @JvmStatic
    fun destroyLiveChatSession() {
        val listeners = liveChatEndListeners.toList()
        liveChatEndListeners.clear()
        isLiveChatActive = false
        listeners.forEach { it() }
    }
}
