package com.norledex.upcomingtransactions.analytics

import tracking.AnalyticsTracking

/** Upcoming (scheduled) transactions hits: the list, its errors, and cancelling a transaction. */
class UpcomingTransactionAnalyticsTracking : AnalyticsTracking() {

    fun trackUpcomingTransactionLandingState() {
        trackState(PAGE_LANDING, mapOf(HIERARCHY_KEY to HIERARCHY))
    }

    /**
     * A state of the module named [name]: with [key] the name is sent under that key, with
     * [eventsName] the event of that name is set.
     */
    fun trackUpcomingTransactionState(name: String?, key: String? = null, eventsName: String? = null) {
        if (name.isNullOrBlank()) return
        val data = buildMap {
            put(HIERARCHY_KEY, HIERARCHY)
            key?.let { put(it, name) }
            eventsName?.let { put(it, "true") }
        }
        trackState(if (key != null) PAGE_LANDING else name, data)
    }

    /** The cancel verification of a transaction of the category ("payments", "transfers", "etransfers"). */
    fun trackAllCategoryCancelVerification(category: String) {
        trackState("$PAGE_CANCEL:$category:verification", mapOf(HIERARCHY_KEY to "$HIERARCHY>$category>cancel"))
    }

    /** The cancel confirmation of a transaction of the category. */
    fun trackAllCategoryCancelConfirmation(category: String) {
        trackState("$PAGE_CANCEL:$category:confirmation", mapOf(HIERARCHY_KEY to "$HIERARCHY>$category>cancel"))
    }

    private companion object {
        const val HIERARCHY_KEY = "digitaldata.page.hierarchy"
        const val HIERARCHY = "move-money>upcoming-transactions"
        const val PAGE_LANDING = "upcoming-transactions"
        const val PAGE_CANCEL = "upcoming-transactions:cancel"
    }
}
