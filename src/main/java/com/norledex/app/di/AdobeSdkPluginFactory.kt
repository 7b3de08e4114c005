/*
 * Builds an AdobeSdkPlugin in the shape of a Koin definition. Configuration, customer and consent
 * data are resolved from the calling scope, and the passed parameters are ignored.
 */
package com.norledex.app.di

import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.CustomerInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeSdkPluginFactory(private val diFactory: NativeDiFactory) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The wrapper obtained here is handed to both callbacks and to the plugin, so all three
        // share one instance.
        val wrapper: AdobeSdkWrapper = diFactory.createAdobeSdkWrapper()
        // Each scope.get throws if the scope has no definition for that type.
        val configuration = scope.get<Configuration>()
        val customerInfo = scope.get<CustomerInfo>()
        val consentDataInfo = scope.get<ConsentDataInfo>()
        val sdkCallbackOne = AdobeSdkCallbackOne(wrapper)
        val sdkCallbackTwo = AdobeSdkCallbackTwo(wrapper)

        return AdobeSdkPlugin(
            configuration,
            customerInfo,
            consentDataInfo,
            sdkCallbackOne,
            sdkCallbackTwo,
            wrapper
        )
    }
}
