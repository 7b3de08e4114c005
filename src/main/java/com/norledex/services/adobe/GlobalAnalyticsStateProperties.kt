/*
 * Bundles site, user, page, accessibility and consent analytics sections into one serializable
 * object, with each section defaulting to its own newly built instance.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized field names come from SerialName rather than the property names, so renaming a
 * property leaves the output unchanged.
 */
@Serializable
data class GlobalAnalyticsStateProperties(
    @SerialName("site")
    var siteAnalyticsData: SiteAnalyticsData = SiteAnalyticsData(),
    @SerialName("user")
    var userAnalyticsData: UserAnalyticsData = UserAnalyticsData(),
    @SerialName("page")
    var pageAnalyticsData: PageAnalyticsData = PageAnalyticsData(),
    @SerialName("accessibility")
    var accessibilityAnalyticsData: AccessibilityAnalyticsData = AccessibilityAnalyticsData(),
    @SerialName("consent")
    var consentAnalyticsData: ConsentAnalyticsData = ConsentAnalyticsData()
)
