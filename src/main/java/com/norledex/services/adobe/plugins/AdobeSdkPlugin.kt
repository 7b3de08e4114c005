/*
 * Wraps an AdobeSdkWrapper, forwarding its calls through interface delegation, and holds the
 * analytics state that the page plugin reads and writes. Construction seeds
 * globalAnalyticsStateMap with site, user, page, accessibility and consent keys taken from
 * CommonProperties, so every event starts from those values. The previous page name may be stored
 * outside this object through the optional getter and setter, while the current page name is
 * stored here. updatePropositions is the one wrapper call that is replaced rather than forwarded,
 * and it picks the decision scope from the configured environment.
 */
package com.norledex.services.adobe.plugins

import com.norledex.services.adobe.CommonProperties
import com.norledex.services.adobe.annotations.OpenForMokkery

@OpenForMokkery
class AdobeSdkPlugin(
    private val configuration: Configuration,
    customerInfo: CustomerInfo,
    consentDataInfo: ConsentDataInfo,
    private val getPreviousPageName: (() -> String)? = null,
    private val setPreviousPageName: ((String) -> Unit)? = null,
    private val adobeSdkWrapper: AdobeSdkWrapper,
) : AdobeSdkWrapper by adobeSdkWrapper {

    // Uses the externally supplied getter/setter when present, otherwise the locally stored value.
    internal var previousPageName: String = ""
        get() = getPreviousPageName?.invoke() ?: field
        set(name) {
            // Copied to a local so the nullable function property can be smart-cast and called.
            val setter = setPreviousPageName
            if (setter != null) {
                setter(name)
            } else {
                field = name
            }
        }

    /**
     * Set by trackState after its event is sent, and trackAction reports it as page.name.
     */
    internal var pageName: String = ""

    /**
     * This map is mutable and public, and the page plugin updates it on each tracking call, so
     * values persist between events.
     */
    val globalAnalyticsStateMap = mutableMapOf<String, String>()

    init {
        val initialState = CommonProperties.createCommonProperties(
            configuration,
            customerInfo,
            consentDataInfo
        )

        // Each block of keys is joined to a fixed prefix with prefixMapKey, and keys across blocks
        // are distinct, so the order of the putAll calls loses nothing.
        globalAnalyticsStateMap.putAll(
            hashMapOf(
                "brand".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.brand,
                "environment".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.environment,
                "lastBuildDate".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.lastBuildDate,
                "sdk".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.sdk,
                "name".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.name,
                "type".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.type,
                "appVersion".prefixMapKey("digitaldata.site.") to initialState.siteAnalyticsData.appVersion,
            )
        )

        globalAnalyticsStateMap.putAll(
            hashMapOf(
                "authstate".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.authstate,
                "type".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.type,
                "role".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.role,
                "id".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.id,
                "braze".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.braze,
                "consentId".prefixMapKey("digitaldata.user.") to initialState.userAnalyticsData.consentId,
            )
        )

        globalAnalyticsStateMap.putAll(
            hashMapOf(
                "language".prefixMapKey("digitaldata.page.") to initialState.pageAnalyticsData.language,
                "previouspage".prefixMapKey("digitaldata.page.") to initialState.pageAnalyticsData.previouspage,
                "hierarchy".prefixMapKey("digitaldata.page.") to initialState.pageAnalyticsData.hierarchy,
                "name".prefixMapKey("digitaldata.page.") to initialState.pageAnalyticsData.name,
                "accessibility".prefixMapKey("digitaldata.page.") to initialState.pageAnalyticsData.accessibility,
            )
        )

        // Accessibility values go under the user prefix, next to the user block, rather than under
        // a group of their own.
        globalAnalyticsStateMap.putAll(
            hashMapOf(
                "accessibilityDevice".prefixMapKey("digitaldata.user.") to initialState.accessibilityAnalyticsData.accessibilityDevice,
                "fontScale".prefixMapKey("digitaldata.user.") to initialState.accessibilityAnalyticsData.fontScale,
            )
        )

        globalAnalyticsStateMap.putAll(
            hashMapOf(
                "template".prefixMapKey("digitaldata.consent.") to initialState.consentAnalyticsData.template,
                "groups".prefixMapKey("digitaldata.consent.") to initialState.consentAnalyticsData.groups,
            )
        )
    }

    override fun updatePropositions(decisionScopeName: String, getProposition: (Proposition) -> Unit) {
        // Only "prod" and "production" select the second scope, and any other environment selects
        // the first, regardless of the decisionScopeName passed in.
        val mboxName = if (configuration.environment != "prod" && configuration.environment != "production") {
            "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYWZlNWIwMDhiZDc4YTBmIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYWZkYWY5OTU3MTY5OGRmIn0="
        } else {
            "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYjE3NDM5MzdhZmQ5YzFiIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYTk2Mjc3NjNhMzdmYmI0In0"
        }

        // The callback is passed on unchanged, so propositions reach the caller as the wrapper
        // delivers them.
        adobeSdkWrapper.updatePropositions(mboxName, getProposition)
    }
}
