package com.norledex.googlepushpay.listeners

import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard

/**
 * The buttons of the eligible cards list: add a credit card, add a debit card for Interac (alone
 * or followed by Visa Debit, [multiFlow]) or for Visa Debit, make a card the wallet's default, and
 * open a new credit card account.
 */
interface GooglePushPayListener {
    fun onAddPaymentCardButtonClicked(paymentCard: PaymentCard)

    fun onAddInteracDebitCardButtonClicked(debitCard: GooglePayDebitCard, multiFlow: Boolean)

    fun onAddVisaDebitCardButtonClicked(debitCard: GooglePayDebitCard)

    fun onMakePaymentCardDefaultButtonClicked(paymentCard: PaymentCard)

    fun onOpenNewCreditAccountClicked()
}
