package com.norledex.myprofile.analytics.impl

/** The analytics names of the profile pages. */
class ProfileAnalyticsProperties {
    val pageNameKey: String = "digitaldata.page.name"
    val hierarchyKey: String = "digitaldata.page.hierarchy"
    val profileDetailsPage: String = "profile:details"
}
