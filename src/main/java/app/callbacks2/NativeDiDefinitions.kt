/*
 * Builds one dependency per instance as a Koin definition lambda, with caseIndex choosing the
 * branch. Most branches wrap or convert an object from the NativeDiFactory into the type the rest
 * of the app resolves. Case 5 also captures the scope so the router can resolve a dependency
 * later. The holder parameters are never read.
 */
package app.callbacks2

import com.norledex.app.configuration.GlobalCallbacksImpl
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.braze.BrazePlugin
import com.norledex.services.caching.preferences.BiometricsPreferencePlugin
import com.norledex.services.caching.preferences.EncryptedPreferencePlugin
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.routing.router.ApplicationRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NativeDiDefinitions(val factory: NativeDiFactory, val caseIndex: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Any caseIndex outside 0 to 11, including negatives, falls to else and yields the light tab
     * style instead of raising an error.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when (caseIndex) {
        0 -> GlobalCallbacksImpl(factory.createSessionManagerPlugin())
        1 -> FeaturesPlugin(factory.createFeaturesPlugin())
        2 -> EncryptedPreferencePlugin(factory.createEncryptedPreferencePlugin())
        3 -> BiometricsPreferencePlugin(factory.createBiometricsPreferencePlugin())
        4 -> ApplicationPlugin(factory.createApplicationPlugin())
        // The lambda delays scope.get() until the router invokes it. The resolved type is inferred
        // from the matching ApplicationRouter parameter.
        5 -> ApplicationRouter(
            factory.createApplicationNavigator(),
            { scope.get() },
        )
        6 -> BrazePlugin(
            factory.createBrazeWrapper(),
        )
        7 -> {
            // Each profile field is read once, when the definition resolves, and passed by
            // position. The argument order must therefore match the CustomerInfo constructor.
            val sdkInstance = factory.createUserProfilePlugin()
            CustomerInfo(
                sdkInstance.userId,
                sdkInstance.brazeId,
                sdkInstance.userSegmentType,
                sdkInstance.userRole,
                sdkInstance.consentId,
                sdkInstance.authState,
                sdkInstance.isQuebecUser
            )
        }
        8 -> {
            val sdkInstance = factory.createAnalyticsConsentDataPlugin()
            ConsentDataInfo(
                sdkInstance.template,
                sdkInstance.groups,
            )
        }
        9 -> factory.createUtilitiesPlugin()
        10 -> factory.createBiometricsPlugin()
        11 -> factory.chromeTabStyleDark
        else -> factory.chromeTabStyleLight
    }


}
