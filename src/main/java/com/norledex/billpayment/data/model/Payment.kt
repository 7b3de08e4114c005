package com.norledex.billpayment.data.model

/**
 * A bill payment to make or made: the account it comes from ([accountToken]) and the payee it goes
 * to ([payeeToken]), the amount, and when and how often (frequency code, start date yyyy-MM-dd,
 * how it stops: never, after [transfersCount] payments or on [endDate]). The bank's answer
 * carries the payment's id and reference number, or the code of the error that stopped it
 * ([errorIdentifier]).
 */
data class Payment(
    val accountToken: String?,
    val payeeToken: String?,
    val transferOccurrencesLimit: String? = null,
    val frequency: String?,
    val startDate: String?,
    val stopCondition: String?,
    val transfersCount: Int = 0,
    val endDate: String? = null,
    var amount: String? = null,
    val currency: String? = null,
    val id: String? = null,
    val referenceNumber: String? = null,
    val errorIdentifier: String? = null
) {
    val payeeId: String? get() = payeeToken
    val fromAccountId: String? get() = accountToken

    /** This payment going to another payee, named by its id (the payee token). */
    fun copy(payeeId: String?): Payment = copy(payeeToken = payeeId)
}
