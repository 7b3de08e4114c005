package com.norledex.analytics.integrations

/** The analytics identifiers known for this app session. */
class AnalyticsSessionInfo {
    var adobeExperienceCloudId: String? = null
    var adobeTrackingIdentifier: String? = null
}
