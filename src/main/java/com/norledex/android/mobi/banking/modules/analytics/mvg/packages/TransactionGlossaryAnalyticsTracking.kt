package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Analytics of the transaction glossary: the list shown, and a term opened. */
class TransactionGlossaryAnalyticsTracking : AnalyticsTracking() {

    /** The glossary list shown, from the details of an account of [accountType]. */
    fun trackTransactionGlossaryListState(accountType: String) {
        trackState(
            "my-accounts:transaction-glossary",
            mapOf("digitaldata.account.type" to accountType)
        )
    }

    /** A term of the glossary opened. */
    fun trackTransactionGlossaryTermState(accountType: String, term: String?) {
        trackState(
            "my-accounts:transaction-glossary:term",
            mapOf(
                "digitaldata.account.type" to accountType,
                "digitaldata.page.term" to getFormattedAnalyticsString(term ?: ""),
            )
        )
    }
}
