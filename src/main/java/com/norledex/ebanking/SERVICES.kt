/*
 * Keeps the integration and the application context in volatile fields that init sets. Most
 * getters go through requireIntegration and throw IllegalStateException before init, while
 * environment and apiLoader fall back to their shared singletons instead. Each Kotlin property has
 * its getter renamed with JvmName so that the matching @JvmStatic getX function can exist, which
 * gives Java callers static SERVICES.getX() access.
 */
package com.norledex.ebanking

import android.content.Context
import com.norledex.ebanking.api.ApiLoader
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceBusinessRules
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.ServiceIntegration
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration
import com.norledex.ebanking.integration.ServicesFormatIntegration
import com.norledex.ebanking.integration.SessionInfo

/**
 * Entry point of the service layer. The app calls [init] once at start with its integration;
 * everything else reads the rules, configuration, formatting, session and environment from here.
 */
object SERVICES {

    /**
     * Volatile, so a value written by init on one thread is seen by readers on any other thread.
     */
    @Volatile
    private var integration: ServiceIntegration? = null

    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(applicationContext: Context, serviceIntegration: ServiceIntegration) {
        // Keeps the application-wide context. The passed context is used only when it reports no
        // application context.
        context = applicationContext.applicationContext ?: applicationContext
        // Written after the context, so under volatile ordering a reader that sees isInitialized
        // as true also sees the context.
        integration = serviceIntegration
    }

    /**
     * Only reports whether the integration is set. A later init replaces both fields.
     */
    @JvmStatic
    val isInitialized: Boolean
        get() = integration != null

    private fun requireIntegration(): ServiceIntegration =
        integration ?: throw IllegalStateException("SERVICES.init was not called")

    @get:JvmName("applicationContextValue")
    val applicationContext: Context
        get() = context ?: throw IllegalStateException("SERVICES.init was not called")

    @JvmStatic
    fun getApplicationContext(): Context = applicationContext

    @get:JvmName("rulesValue")
    val rules: ServiceBusinessRules
        get() = requireIntegration().rules

    @JvmStatic
    fun getRules(): ServiceBusinessRules = rules

    @get:JvmName("configValue")
    val config: ServiceConfigIntegration
        get() = requireIntegration().config

    @JvmStatic
    fun getConfig(): ServiceConfigIntegration = config

    @get:JvmName("formatValue")
    val format: ServicesFormatIntegration
        get() = requireIntegration().format

    @JvmStatic
    fun getFormat(): ServicesFormatIntegration = format

    @get:JvmName("utilitiesValue")
    val utilities: ServiceUtilitiesIntegration
        get() = requireIntegration().utilities

    @JvmStatic
    fun getUtilities(): ServiceUtilitiesIntegration = utilities

    /**
     * Resolved on every read, so callers see the integration from the latest init call.
     */
    @get:JvmName("sessionInfoValue")
    val sessionInfo: SessionInfo
        get() = requireIntegration().sessionInfo

    @JvmStatic
    fun getSessionInfo(): SessionInfo = sessionInfo

    /**
     * The service environment. Before [init] the shared profile is used, so base URLs can be read
     * at any time.
     */
    @get:JvmName("environmentValue")
    val environment: ApiProfile
        get() = integration?.environment ?: ApiProfile.getInstance()

    @JvmStatic
    fun getEnvironment(): ApiProfile = environment

    @get:JvmName("apiLoaderValue")
    val apiLoader: ApiLoader
        get() = integration?.apiLoader ?: ApiLoader.getInstance()

    @JvmStatic
    fun getApiLoader(): ApiLoader = apiLoader
}
