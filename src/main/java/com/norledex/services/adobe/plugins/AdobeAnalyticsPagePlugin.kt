/*
 * Builds analytics events from a caller's key map plus the shared state held by AdobeSdkPlugin.
 * Each call writes page and interaction keys into that plugin's global map, overlays the caller's
 * map, converts the merge with XdmMapping and sends the first part of the result. trackState also
 * moves the page names forward, and later actions report those names.
 */
package com.norledex.services.adobe.plugins

import com.norledex.services.adobe.XdmMapping
import com.norledex.services.adobe.annotations.OpenForMokkery

@OpenForMokkery
class AdobeAnalyticsPagePlugin(private val adobeSdkPlugin: AdobeSdkPlugin) {

    fun trackAction(map: Map<String, String>, dataStreamOverrideId: String = "") {
        if (map.containsKey("digitaldata.user.authstate")) {
            adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.user.authstate"] =
                map["digitaldata.user.authstate"] ?: "na"
        }
        if (map.containsKey("digitaldata.user.type")) {
            adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.user.type"] =
                map["digitaldata.user.type"] ?: ""
        }
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.events.siteinteraction"] = "true"
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.previouspage"] =
            adobeSdkPlugin.previousPageName
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.name"] = adobeSdkPlugin.pageName

        // On duplicate keys the caller's map wins; of its entries, only auth state and user type
        // stay in the global map for later calls.
        val xdmData = XdmMapping.mapToXDMSchema(adobeSdkPlugin.globalAnalyticsStateMap + map, false)
        adobeSdkPlugin.sendEvent(xdmData.first.toMap(), dataStreamOverrideId)
    }

    fun trackState(map: Map<String, String>) {
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.events.siteinteraction"] = "false"
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.name"] =
            map["digitaldata.page.name"] ?: ""
        adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.previouspage"] =
            adobeSdkPlugin.previousPageName

        val mappedAnalyticsMap = adobeSdkPlugin.globalAnalyticsStateMap + map

        val xdmData = XdmMapping.mapToXDMSchema(mappedAnalyticsMap, true)
        adobeSdkPlugin.sendEvent(xdmData.first.toMap())
        // This runs after previouspage went into the event, so each state reports the page before
        // it.
        adobeSdkPlugin.previousPageName = xdmData.second["digitaldata.page.name"] ?: ""
        adobeSdkPlugin.pageName = adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.name"] ?: ""
    }
}

/**
 * Example: "brand".prefixMapKey("digitaldata.site.") gives "digitaldata.site.brand".
 */
fun String.prefixMapKey(prefix: String): String = prefix + this
