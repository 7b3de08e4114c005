package com.norledex.billpayment.data.model

/** A biller a payee can be added for: its id, name, and the format of the account number on its bills. */
data class Merchant(
    val id: String,
    val name: String,
    val accountFormat: String? = null,
    val billImageUrl: String? = null
)
