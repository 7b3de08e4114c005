/*
 * Sends offers-page analytics through a GlobalAnalyticsTrackingPackage. Each method first stages a
 * payload in the package and then fires it. Page states go through the state map and trackState.
 * The legal-link tap goes through the global map and trackAction.
 */
package com.norledex.app.simpliioffers

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.models.CaptionedOfferType

@StabilityInferred(parameters = 0)
class SimpliiOffersAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {
    /**
     * hierarchy becomes filterClickTags and defaults to an empty string.
     */
    fun offersPageState(hierarchy: String? = "", pageType: CaptionedOfferType?) {
        // Any pageType other than SIMPLII, including null, is reported as PARTNER. For example, a
        // null page type sends PARTNER's analyticsPageState.
        val pageState = if (pageType == CaptionedOfferType.SIMPLII) {
            CaptionedOfferType.SIMPLII
        } else {
            CaptionedOfferType.PARTNER
        }
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(PageAnalyticsData(
                filterClickTags = hierarchy, pageType = pageState.analyticsPageState)
            )
        )
        globalTracking.trackState()
    }

    fun trackLegalLinkInteraction() {
        // The payload is staged before trackAction, so the action call has the interaction to
        // send.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData(LINK_CONTENT_CARD_LEGAL),
                EventsAnalyticsData(launch = true)
            )
        )
        globalTracking.trackAction()
    }

    companion object {
        private const val LINK_CONTENT_CARD_LEGAL = "content-card-legal"
    }
}
