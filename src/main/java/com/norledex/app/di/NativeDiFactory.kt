/*
 * Declares the twelve creators that native code implements for the shared DI graph, on top of the
 * inherited PlatformNativeDiFactory members. nativeDiModule wraps each creator in a Koin single,
 * so each runs at most once per started Koin application, on the first lookup of its type.
 */
package com.norledex.app.di

import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface

/**
 * The native code must provide the following implementations.
 */
interface NativeDiFactory : PlatformNativeDiFactory {

    fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface
    fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface
    fun createSessionManagerPlugin(): SessionManagerInterface
    fun createApplicationPlugin(): ApplicationPluginInterface
    fun createFeaturesPlugin(): FeaturesPluginInterface
    fun createUtilitiesPlugin(): UtilitiesPluginInterface
    fun createBrazeWrapper(): BrazeWrapper
    fun createApplicationNavigator(): ApplicationNavigator
    fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin
    fun createBiometricsPlugin(): BiometricsPluginInterface
    fun createUserProfilePlugin(): UserProfilePlugin
    /**
     * Besides its own single, the wrapper this returns supplies the previous-page-name getter and
     * setter that nativeDiModule hands to AdobeSdkPlugin.
     */
    fun createAdobeSdkWrapper(): AdobeSdkWrapper
}
