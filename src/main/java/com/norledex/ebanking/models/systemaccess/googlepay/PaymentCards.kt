package com.norledex.ebanking.models.systemaccess.googlepay

import java.io.Serializable

/** The client's cards eligible for Google Pay: credit cards and debit cards. */
data class PaymentCards(
    var paymentCards: List<PaymentCard>? = null,
    var debitCards: List<GooglePayDebitCard>? = null,
) : Serializable
