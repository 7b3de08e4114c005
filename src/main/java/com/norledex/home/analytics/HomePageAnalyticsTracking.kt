/*
 * Builds analytics payloads for home-screen views and taps and passes them to one
 * GlobalAnalyticsTrackingPackage, which each method then tells to send. Every method keeps the
 * same order: wrap the inputs in an AnalyticsData state or action object, add it to one of the
 * package's maps, then call trackState or trackAction, so the payload is stored before the send.
 */
package com.norledex.home.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Unless a package is injected, each tracker builds its own, so trackers made separately do not
 * share one package instance.
 */
class HomePageAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {
    fun trackAccountMainScreenState(
        name: String,
        hierarchy: String? = null,
    ) {
        val data = AnalyticsData.AnalyticsStateData(
            pageAnalyticsData = PageAnalyticsData(
                pageName = name,
                sectionId = hierarchy
            ),
        )
        // Only this method adds to the state map; every other method here adds to the global map.
        globalTracking.addAnalyticsPayloadToStateMap(data)
        globalTracking.trackState()
    }

    fun trackContextualInsightsClickAction(name: String) {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData(name),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

    fun trackFeedBackState(name: String, hierarchy: String, isFeedbackSurveyView: Boolean) {

        val data = AnalyticsData.AnalyticsStateData(
            pageAnalyticsData = PageAnalyticsData(
                pageName = name,
                sectionId = hierarchy
            ),
            eventsAnalyticsData = EventsAnalyticsData(
                isFeedbackSurveyView = isFeedbackSurveyView,
            ),

        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackState()
    }

    fun trackHomeScreenInteractionBottomNav(name: String) {
        // The name follows the prefix's trailing colon directly, so "home" gives the prefix plus
        // "home", and an empty name sends the bare prefix.
        val cm = "cibc:olb:bottom-nav:" + name
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData(cm),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

    /** The CDIC logo of the footer was tapped on [page] (the brand's accounts page). */
    fun footerActionCdicEvent(page: String) {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData("$page:footer:cdic"),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

    fun trackHomeScreenItemsAction(name: String) {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData(name),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

    fun trackIgniteAction(name: String, eventName: String) {

        val data = AnalyticsData.AnalyticsStateData(
            interactionAnalyticsData = InteractionAnalyticsData(name),
        )
        // The interaction and the conversion event go into different maps, and both are added
        // before the single trackAction call sends them.
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        val conversionAnalyticsData = ConversionAnalyticsData(eventName)
        globalTracking.addConversionAnalyticsDataToActionMap(conversionAnalyticsData)
        globalTracking.trackAction()
    }
}
