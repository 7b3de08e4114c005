package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of Global Search: its landing page, a result picked (with the query and the number of
 * results) and a search left with a query typed.
 */
class GlobalSearchAnalyticsTracking : AnalyticsTracking() {

    fun trackGlobalSearchLandingState() = trackState(STATE_PREFIX + "landing")

    fun trackGlobalSearchItemAction(query: String?, resultCount: Int, itemName: String?) =
        trackAction(
            ACTION_PREFIX + "result",
            mapOf(
                "search.term" to query.orEmpty(),
                "search.results" to resultCount.toString(),
                "search.item" to itemName.orEmpty()
            )
        )

    fun trackGlobalSearchCancelAction(query: String?, resultCount: Int) =
        trackAction(
            ACTION_PREFIX + "cancel",
            mapOf("search.term" to query.orEmpty(), "search.results" to resultCount.toString())
        )

    private companion object {
        const val STATE_PREFIX = "olb:global-search:"
        const val ACTION_PREFIX = "global-search:"
    }
}
