/*
 * Builds the shared analytics state in one pass from three inputs: the build and device settings,
 * the signed-on client and their consent. Each section of GlobalAnalyticsStateProperties is filled
 * field by field from one of those inputs. A new object is made on every call, and strings pass
 * through unchanged, blanks included.
 */
package com.norledex.services.adobe

import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.CustomerInfo

/**
 * Builds the analytics state shared by every event from the app configuration, the client and
 * their consent. The page part starts empty; the page plugin fills it as screens are shown.
 */
object CommonProperties {

    /**
     * Reported as the site type for every event, whatever the configuration says.
     */
    private const val SITE_TYPE = "android"

    /**
     * The site name is derived from the brand, e.g. brand "acme" gives "acme-mobile-banking"; the
     * accessibility device value is copied into both the page data and the accessibility data.
     */
    fun createCommonProperties(
        configuration: Configuration,
        customerInfo: CustomerInfo,
        consentDataInfo: ConsentDataInfo,
    ): GlobalAnalyticsStateProperties = GlobalAnalyticsStateProperties(
        siteAnalyticsData = SiteAnalyticsData(
            brand = configuration.brand,
            environment = configuration.analyticsEnvironment,
            lastBuildDate = configuration.analyticsLastBuildDate,
            sdk = configuration.analyticsSdk,
            name = "${configuration.brand}-mobile-banking",
            type = SITE_TYPE,
            appVersion = configuration.appVersion,
        ),
        userAnalyticsData = UserAnalyticsData(
            authstate = customerInfo.authState,
            type = customerInfo.userSegmentType,
            role = customerInfo.userRole,
            id = customerInfo.userId,
            braze = customerInfo.brazeId,
            consentId = customerInfo.consentId,
        ),
        pageAnalyticsData = PageAnalyticsData(
            language = configuration.locale,
            accessibility = configuration.analyticsAccessibilityDevice,
        ),
        accessibilityAnalyticsData = AccessibilityAnalyticsData(
            accessibilityDevice = configuration.analyticsAccessibilityDevice,
            fontScale = configuration.analyticsFontScale,
        ),
        consentAnalyticsData = ConsentAnalyticsData(
            template = consentDataInfo.template,
            groups = consentDataInfo.groups,
        ),
    )
}
