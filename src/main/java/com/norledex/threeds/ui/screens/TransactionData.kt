package com.norledex.threeds.ui.screens

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The transaction a 3-D Secure request asks the client to confirm, with the session token of the
 * sign-on that opened it ([autToken], empty until then).
 */
@Keep
data class TransactionData(
    var autToken: String,
    val uuid: String,
    val cardNumber: String,
    val transactionAmount: String,
    val transactionCurrencyCode: String,
    val expiryTime: Long,
    val merchantName: String,
) : Serializable
