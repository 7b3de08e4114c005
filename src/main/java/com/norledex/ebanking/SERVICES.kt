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

    @Volatile
    private var integration: ServiceIntegration? = null

    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(applicationContext: Context, serviceIntegration: ServiceIntegration) {
        context = applicationContext.applicationContext ?: applicationContext
        integration = serviceIntegration
    }

    @JvmStatic
    val isInitialized: Boolean
        get() = integration != null

    private fun requireIntegration(): ServiceIntegration =
        integration ?: throw IllegalStateException("SERVICES.init was not called")

    @JvmStatic
    val applicationContext: Context
        get() = context ?: throw IllegalStateException("SERVICES.init was not called")

    @JvmStatic
    val rules: ServiceBusinessRules
        get() = requireIntegration().rules

    @JvmStatic
    val config: ServiceConfigIntegration
        get() = requireIntegration().config

    @JvmStatic
    val format: ServicesFormatIntegration
        get() = requireIntegration().format

    @JvmStatic
    val utilities: ServiceUtilitiesIntegration
        get() = requireIntegration().utilities

    @JvmStatic
    val sessionInfo: SessionInfo
        get() = requireIntegration().sessionInfo

    /**
     * The service environment. Before [init] the shared profile is used, so base URLs can be read
     * at any time.
     */
    @JvmStatic
    val environment: ApiProfile
        get() = integration?.environment ?: ApiProfile.getInstance()

    @JvmStatic
    val apiLoader: ApiLoader
        get() = integration?.apiLoader ?: ApiLoader.getInstance()
}
