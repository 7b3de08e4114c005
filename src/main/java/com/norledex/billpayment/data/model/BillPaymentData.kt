package com.norledex.billpayment.data.model

/** A bill payment of the history as the cancel-payment screens pass it along. */
data class BillPaymentData(val transaction: BillPaymentTransaction)

/** The bank's id of the payment (its transaction id). */
val BillPaymentData.id: String?
    get() = transaction.transactionId
