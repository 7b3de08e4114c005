/*
 * Registers native-provided objects in Koin. The twelve NativeDiFactory creators become
 * singletons, AdobeSdkPlugin is assembled from resolved singletons, and two page plugins are built
 * fresh on each request.
 */
package com.norledex.app.di

import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.braze.BrazePagePlugin
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun nativeDiModule(factory: NativeDiFactory): Module = module {
    // Each single lambda runs on the first lookup of its type, and the result is reused
    // afterwards, so the factory method is called at most once per started Koin application.
    single { factory.createBiometricsPreferencePlugin() } bind BiometricsPreferencePluginInterface::class
    single { factory.createEncryptedPreferencePlugin() } bind EncryptedPreferencePluginInterface::class
    single { factory.createSessionManagerPlugin() } bind SessionManagerInterface::class
    single { factory.createApplicationPlugin() } bind ApplicationPluginInterface::class
    single { factory.createFeaturesPlugin() } bind FeaturesPluginInterface::class
    single { factory.createUtilitiesPlugin() } bind UtilitiesPluginInterface::class
    single { factory.createBiometricsPlugin() } bind BiometricsPluginInterface::class
    single { factory.createBrazeWrapper() }
    single { factory.createAnalyticsConsentDataPlugin() }
    single { factory.createAdobeSdkWrapper() }
    single { factory.createApplicationNavigator() }
    // The previous page name is read and written through the wrapper
    single {
        // Both method references resolve the AdobeSdkWrapper singleton when this plugin is first
        // built, so the bound getter and setter keep acting on that one wrapper. The four plain
        // get() calls are resolved from the parameter types of AdobeSdkPlugin's constructor.
        AdobeSdkPlugin(
            get(),
            get(),
            get(),
            get<AdobeSdkWrapper>()::getPreviousPageName,
            get<AdobeSdkWrapper>()::setPreviousPageName,
            get()
        )
    }
    single { factory.createUserProfilePlugin() }
    // factoryOf builds a new BrazePagePlugin on every injection and resolves its constructor
    // parameters with get(), unlike the singles above.
    factoryOf(::BrazePagePlugin)
    factoryOf(::AdobeAnalyticsPagePlugin)
}
