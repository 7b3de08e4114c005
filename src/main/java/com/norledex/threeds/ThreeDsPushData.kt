package com.norledex.threeds

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A 3-D Secure verification request as its push notification carries it: the transaction to
 * confirm (its id, the card it was made with, amount, currency and merchant) and when the request
 * expires (epoch milliseconds).
 */
@Keep
data class ThreeDsPushData(
    val uuid: String,
    val cardNumber: String,
    val transactionAmount: String,
    val transactionCurrencyCode: String,
    val expiryTime: Long,
    val merchantName: String,
) : Serializable
