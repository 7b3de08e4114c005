/*
 * Wraps another NativeDiFactory and forwards each property read and creator call to it unchanged.
 * It adds no state and caches nothing, so every call reaches the delegate again, and it can stand
 * wherever a NativeDiFactory is passed to the DI modules.
 */
package com.norledex.app.di

import androidx.browser.customtabs.CustomTabColorSchemeParams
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

class NativeDiFactoryImp constructor(@JvmField val delegate: NativeDiFactory) : NativeDiFactory {

    /**
     * A custom getter rather than a stored value, so each read asks the delegate again and follows
     * any change in what it returns. This property and the next are inherited members, not among
     * NativeDiFactory's own creators.
     */
    override val chromeTabStyleDark: CustomTabColorSchemeParams get() = delegate.chromeTabStyleDark

    override val chromeTabStyleLight: CustomTabColorSchemeParams get() = delegate.chromeTabStyleLight

    /**
     * Each creator delegates on every call. Only the Koin single that nativeDiModule wraps around
     * it turns the result into one shared instance.
     */
    override fun createAdobeSdkWrapper(): AdobeSdkWrapper = delegate.createAdobeSdkWrapper()

    override fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin = delegate.createAnalyticsConsentDataPlugin()

    override fun createApplicationNavigator(): ApplicationNavigator = delegate.createApplicationNavigator()

    override fun createApplicationPlugin(): ApplicationPluginInterface = delegate.createApplicationPlugin()

    override fun createBiometricsPlugin(): BiometricsPluginInterface = delegate.createBiometricsPlugin()

    override fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface = delegate.createBiometricsPreferencePlugin()

    override fun createBrazeWrapper(): BrazeWrapper = delegate.createBrazeWrapper()

    override fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface = delegate.createEncryptedPreferencePlugin()

    override fun createFeaturesPlugin(): FeaturesPluginInterface = delegate.createFeaturesPlugin()

    override fun createSessionManagerPlugin(): SessionManagerInterface = delegate.createSessionManagerPlugin()

    override fun createUserProfilePlugin(): UserProfilePlugin = delegate.createUserProfilePlugin()

    override fun createUtilitiesPlugin(): UtilitiesPluginInterface = delegate.createUtilitiesPlugin()
}
