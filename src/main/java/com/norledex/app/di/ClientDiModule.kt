package com.norledex.app.di

import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.ebclient.EbResourcesRequestBuilder
import com.norledex.services.ebclient.createEbHttpClient
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.utilities.Locale
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The eBanking clients of the shared services: the signed-on request builder (its calls carry the
 * session the application plugin holds and report to the [GlobalCallbacks]) and the resources
 * builder, both on the environment's base URL in the app's language, brand and build type.
 */
fun clientDiModule(factory: NativeDiFactory): Module = module {
    single { ApplicationPlugin(factory.createApplicationPlugin()) }
    single<GlobalCallbacks> { AppGlobalCallbacks() }
    single {
        val applicationPlugin = get<ApplicationPlugin>()
        val configuration = applicationPlugin.getConfiguration()
        val client = createEbHttpClient(
            configuration.environment.baseUrl,
            Locale(configuration.appRegion).lang,
            false,
            configuration.buildType,
            configuration.brand,
            applicationPlugin::getEBankingCookies,
            applicationPlugin::addEBankingCookies,
            false
        )
        EbRequestBuilder(get(), client) { applicationPlugin.getSession().orEmpty() }
    }
    single {
        val applicationPlugin = get<ApplicationPlugin>()
        val configuration = applicationPlugin.getConfiguration()
        EbResourcesRequestBuilder(
            createEbHttpClient(
                configuration.environment.baseUrl,
                Locale(configuration.appRegion).lang,
                false,
                configuration.buildType,
                configuration.brand,
                applicationPlugin::getEBankingCookies,
                applicationPlugin::addEBankingCookies,
                true
            )
        )
    }
}
