package com.norledex.analytics.data

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.EventsAnalyticsData
import com.norledex.analytics.models.generic.FormAnalyticsData
import com.norledex.analytics.models.generic.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData

/**
 * A payload a screen stages on GlobalAnalyticsTrackingPackage before a hit: the data of a page
 * state or of a user action. Each part that is present adds its digitaldata.* context data.
 */
sealed class AnalyticsData {

    /** The payload's parts as one context-data map; absent parts add nothing. */
    abstract fun toContextData(): Map<String, String>

    /**
     * The data of a page state. Screens name the page and events parts in two ways, so
     * pageAnalyticsData = pageInfoData and eventsAnalyticsData = eventData are aliases of one
     * stored part each (when both names are passed, the first wins).
     */
    class AnalyticsStateData(
        pageAnalyticsData: PageAnalyticsData? = null,
        eventsAnalyticsData: EventsAnalyticsData? = null,
        val formAnalyticsData: FormAnalyticsData? = null,
        val transactionAnalyticsData: TransactionAnalyticsData? = null,
        val conversionAnalyticsData: ConversionAnalyticsData? = null,
        val interactionAnalyticsData: InteractionAnalyticsData? = null,
        pageInfoData: PageAnalyticsData? = null,
        eventData: EventsAnalyticsData? = null,
    ) : AnalyticsData() {

        val pageAnalyticsData: PageAnalyticsData? = pageAnalyticsData ?: pageInfoData

        val eventsAnalyticsData: EventsAnalyticsData? = eventsAnalyticsData ?: eventData

        val pageInfoData: PageAnalyticsData? get() = pageAnalyticsData

        val eventData: EventsAnalyticsData? get() = eventsAnalyticsData

        override fun toContextData(): Map<String, String> = buildMap {
            pageAnalyticsData?.let { putAll(it.toContextData()) }
            eventsAnalyticsData?.let { putAll(it.toContextData()) }
            formAnalyticsData?.let { putAll(it.toContextData()) }
            transactionAnalyticsData?.let { putAll(it.toContextData()) }
            conversionAnalyticsData?.let { putAll(it.toContextData()) }
            interactionAnalyticsData?.let { putAll(it.toContextData()) }
        }
    }

    /** The data of a user action: the control acted on and the event flags it raises. */
    class AnalyticsActionData(
        val interactionAnalyticsData: InteractionAnalyticsData? = null,
        val eventsAnalyticsData: EventsAnalyticsData? = null,
    ) : AnalyticsData() {

        override fun toContextData(): Map<String, String> = buildMap {
            interactionAnalyticsData?.let { putAll(it.toContextData()) }
            eventsAnalyticsData?.let { putAll(it.toContextData()) }
        }
    }
}
