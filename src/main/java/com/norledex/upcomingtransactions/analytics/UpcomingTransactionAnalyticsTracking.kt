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

    /** The sheet offering the kinds of new transaction. */
    fun trackUpcomingTransactionAddTransactionState() {
        trackState(PAGE_ADD_TRANSACTION, mapOf(HIERARCHY_KEY to "$HIERARCHY>add-transaction"))
    }

    /** A new bill payment chosen on the add-transaction sheet. */
    fun trackNewBillPaymentTransaction() {
        trackAction("$PAGE_ADD_TRANSACTION:bill-payment", mapOf(HIERARCHY_KEY to HIERARCHY))
    }

    /** A new transfer chosen on the add-transaction sheet. */
    fun trackNewTransferTransaction() {
        trackAction("$PAGE_ADD_TRANSACTION:transfer", mapOf(HIERARCHY_KEY to HIERARCHY))
    }

    /** A new e-transfer chosen on the add-transaction sheet. */
    fun trackNewETransaction() {
        trackAction("$PAGE_ADD_TRANSACTION:etransfer", mapOf(HIERARCHY_KEY to HIERARCHY))
    }

    private companion object {
        const val HIERARCHY_KEY = "digitaldata.page.hierarchy"
        const val HIERARCHY = "move-money>upcoming-transactions"
        const val PAGE_LANDING = "upcoming-transactions"
        const val PAGE_CANCEL = "upcoming-transactions:cancel"
        const val PAGE_ADD_TRANSACTION = "upcoming-transactions:add-transaction"
    }
}
