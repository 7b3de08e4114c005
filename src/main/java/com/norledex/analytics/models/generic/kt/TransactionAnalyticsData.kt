package com.norledex.analytics.models.generic.kt

import java.io.Serializable

/**
 * The transaction a state reports, sent under digitaldata.transaction.*: its id, the accounts
 * or payee it moved between, the service fee, the total amount, the number of units, its type
 * (the payment frequency, sent as digitaldata.transaction.frequency) and whether it stayed local.
 * A value left null is not sent.
 */
class TransactionAnalyticsData(
    var transactionId: String? = null,
    var from: String? = null,
    var to: String? = null,
    var fee: Double? = null,
    var totalAmount: Double? = null,
    var quantity: Int? = null,
    var type: String? = null,
    var local: Boolean? = null,
) : Serializable {

    fun toContextData(): Map<String, String> = buildMap {
        transactionId?.let { put("digitaldata.transaction.id", it) }
        from?.let { put("digitaldata.transaction.from", it) }
        to?.let { put("digitaldata.transaction.to", it) }
        fee?.let { put("digitaldata.transaction.servicefee", it.toString()) }
        totalAmount?.let { put("digitaldata.transaction.amount", it.toString()) }
        quantity?.let { put("digitaldata.transaction.units", it.toString()) }
        type?.let { put("digitaldata.transaction.frequency", it) }
        local?.let { put("digitaldata.transaction.local", it.toString()) }
    }
}
