/*
 * Both tracking calls build the same four-entry payload and differ only in the action name taken
 * from the properties.
 */
package com.norledex.digitalpresentment.domain.analytics

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration

/** Sends the presentment events as Adobe actions, tagged with the brand. */
class DigitalPresentmentAnalyticsHelperImpl(
    private val pagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: DigitalPresentmentAnalyticsProperties,
    private val configuration: Configuration,
) : DigitalPresentmentAnalyticsHelper {

    /**
     * The brand is read from the configuration on each call. Example: trackClick("p7", "home_top")
     * sends action "digital-presentment:click", presentment.id "p7", presentment.location
     * "home_top" and the brand.
     */
    private fun data(presentmentId: String, location: String, action: String): Map<String, String> = mapOf(
        "action" to action,
        properties.presentmentIdKey to presentmentId,
        properties.locationKey to location,
        "brand" to configuration.brand,
    )

    override fun trackImpression(presentmentId: String, location: String) {
        pagePlugin.trackAction(data(presentmentId, location, properties.impressionAction))
    }

    override fun trackClick(presentmentId: String, location: String) {
        pagePlugin.trackAction(data(presentmentId, location, properties.clickAction))
    }
}
