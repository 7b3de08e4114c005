package com.norledex.billpayment.data.model

/**
 * A payee of the client: the bill the payments go to (the biller's [name] and the client's
 * [account] number with it), the client's [nickname] for it, and the last payment made to it
 * (amount in dollars, date as yyyy-MM-dd'T'HH:mm:ssZ), as the payee service returns it.
 */
data class Payee(
    val id: String,
    val name: String? = null,
    val nickname: String? = null,
    val account: String? = null,
    val merchantId: String? = null,
    val lastPaymentAmount: String? = null,
    val lastPaymentDate: String? = null
) {
    /** "Nickname (Biller)" when the payee has a nickname, else the biller's name. */
    fun getFormattedPayeeName(): String =
        if (!nickname.isNullOrBlank()) "$nickname (${name.orEmpty()})" else name.orEmpty()
}
