package com.norledex.accounts.gic.data.model

import java.io.Serializable

/**
 * One transaction of a GIC account (a purchase, an interest payment, a redemption...): its value
 * date (yyyy-MM-dd), description and amount, with the certificate it belongs to.
 */
data class GicTransaction(
    val valueDate: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val type: String? = null,
    val certificateNumber: String? = null,
) : Serializable

/** The transactions of a GIC account for a period. */
data class GicTransactions(
    val transactions: List<GicTransaction>? = null,
) : Serializable
