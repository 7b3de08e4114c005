package com.norledex.transferfunds.data.model

/**
 * A transfer between the client's accounts as the server takes and returns it: the accounts (ids
 * and numbers), the amount, when and how often (frequency, start date yyyy-MM-dd, how it stops:
 * after a count or on an end date), and for a foreign exchange transfer the currencies, the rate
 * and the amount in the receiver's currency. The server's answer carries the id (reference
 * number) of the transfer.
 */
data class Transfer(
    val id: String?,
    val fromAccountId: String?,
    val toAccountId: String?,
    val senderAccountNumber: String?,
    val receiverAccountNumber: String?,
    val transferAmount: String?,
    val frequency: String?,
    val startDate: String?,
    val stopCondition: String?,
    val transfersCount: String?,
    val endDate: String?,
    val serviceType: String?,
    val memo: String?,
    val targetCurrencyCode: String?,
    val senderCurrencyCode: String?,
    val sourceCurrencyCode: String?,
    val transferAmountInReceiverCurrency: String?,
    val exchangeRate: String?,
    val exchangeRateCounterCurrency: String?
) {
    /** A transfer between accounts of different currencies, which goes at a quoted exchange rate. */
    fun isCrossBorder(): Boolean =
        !senderCurrencyCode.isNullOrEmpty() && !targetCurrencyCode.isNullOrEmpty() &&
            !senderCurrencyCode.equals(targetCurrencyCode, ignoreCase = true)
}
