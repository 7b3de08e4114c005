package com.norledex.transferfunds.data.model

/**
 * The exchange rate quote of a transfer between accounts of different currencies: the quote id,
 * the amount entered (in [selectedCurrencyCode]), the rate each way, the amount the receiving
 * account gets ([convertedAmount], also [transferAmount] in the receiver's currency) and the
 * amount taken from the sending account ([withdrawAmount]), for the two accounts and currencies.
 * Amounts and rates are plain decimal texts, as the server sends them.
 */
data class CurrencyRate(
    val id: String?,
    val amount: String?,
    val exchangeRate: String?,
    val exchangeRateCounterCurrency: String?,
    val convertedAmount: String?,
    val withdrawAmount: String?,
    val fromAccountId: String?,
    val toAccountId: String?,
    val selectedCurrencyCode: String?,
    val toAccountCurrencyCode: String?,
    val fromAccountCurrencyCode: String?
) {
    /** The amount the receiving account gets. */
    val transferAmount: String?
        get() = convertedAmount

    /** The currency on the other side of the entered amount's. */
    val counterCurrencyCode: String?
        get() = if (selectedCurrencyCode == fromAccountCurrencyCode) toAccountCurrencyCode else fromAccountCurrencyCode
}
