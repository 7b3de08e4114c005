package com.norledex.billpayment.data.model

/** An amount of a bill payment: its currency, the amount (plain decimal) and the amount as shown. */
data class TransactionFunds(
    val currency: String?,
    val amount: String?,
    val formattedAmount: String?
)
