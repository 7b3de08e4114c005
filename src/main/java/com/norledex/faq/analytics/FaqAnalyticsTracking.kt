package com.norledex.faq.analytics

import com.norledex.analytics.data.AnalyticsData.AnalyticsActionData
import com.norledex.analytics.data.AnalyticsData.AnalyticsStateData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The analytics of the FAQ screens. Every method stages its payload in [globalTracking] first and
 * then fires trackState or trackAction, so the fired call carries the payload.
 */
class FaqAnalyticsTracking(
    val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {
    /** The FAQ page of a category: [category] is the page title, [hierarchy] its place, if known. */
    fun paymentCategory(category: String, hierarchy: String?) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsStateData(pageInfoData = PageAnalyticsData(pageTitle = category, hierarchy = hierarchy ?: FAQ_HIERARCHY))
        )
        globalTracking.trackState()
    }

    /** The list of the FAQ categories. */
    fun trackFaqListState() {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsStateData(pageInfoData = PageAnalyticsData(pageTitle = FAQ_LIST_PAGE, hierarchy = FAQ_HIERARCHY))
        )
        globalTracking.trackState()
    }

    /** A link or phone number clicked inside an answer, named by its label. */
    fun trackElementClick(element: FaqScreenElement) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = AnalyticsActionData(
                interactionAnalyticsData = InteractionAnalyticsData(interactionName = "$FAQ_INTERACTION_PREFIX${element.label}")
            )
        )
        globalTracking.trackAction()
    }

    companion object {
        const val FAQ_HIERARCHY = "help>faq"
        const val FAQ_LIST_PAGE = "faq"
        const val FAQ_INTERACTION_PREFIX = "faq:"
    }
}
