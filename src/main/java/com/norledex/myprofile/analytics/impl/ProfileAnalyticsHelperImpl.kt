package com.norledex.myprofile.analytics.impl

import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin

/** Sends the profile page states to Adobe, with the page name and its hierarchy. */
class ProfileAnalyticsHelperImpl(
    private val pagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: ProfileAnalyticsProperties,
) : ProfileAnalyticsHelper {

    override fun trackProfileDetailsState() {
        val page = properties.profileDetailsPage
        pagePlugin.trackState(
            mapOf(
                properties.pageNameKey to page,
                properties.hierarchyKey to page.split(":").joinToString(","),
            )
        )
    }
}
