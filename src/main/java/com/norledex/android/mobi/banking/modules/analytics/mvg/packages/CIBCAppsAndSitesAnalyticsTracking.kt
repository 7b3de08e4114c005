package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CIBCAppsAndSitesAnalytics
import tracking.AnalyticsTracking

/** Hits of the "CIBC apps and sites" screen (the solutions list). */
class CIBCAppsAndSitesAnalyticsTracking : AnalyticsTracking(), CIBCAppsAndSitesAnalytics {

    override fun trackCibcAppsAndSitesState() = trackState("cibc-apps-and-sites")

    /** A link of the list was opened; [linkName] names it (its English text, lowercased). */
    override fun trackCibcAppsAndSitesAction(linkName: String?) =
        trackAction("cibc-apps-and-sites:link", linkName?.let { mapOf("digitaldata.appsAndSites.link" to it) } ?: emptyMap())
}
