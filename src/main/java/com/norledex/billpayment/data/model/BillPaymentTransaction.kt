package com.norledex.billpayment.data.model

/**
 * A bill payment in the client's history (past or upcoming): its amount, the payee it went to,
 * its id, type and status, the message sent with it, the payee's numbers and biller group, the
 * account it came from, when it is paid (yyyy-MM-dd), the reference of a past payment and how
 * often an upcoming one repeats, the number of the account it came from and how many payments
 * of an upcoming one are left.
 */
data class BillPaymentTransaction(
    val transactionFunds: TransactionFunds?,
    val payeeId: String?,
    val transactionId: String?,
    val transactionType: String?,
    val messageToPayee: String?,
    val status: String?,
    val payeeAccountNumber: String?,
    val payeeAccountName: String?,
    val payeeBillerGroupId: String?,
    val payeeBillerGroupCode: String?,
    val payeeAssignedAccountNumber: String?,
    val fromAccountType: String?,
    val fromAccountId: String?,
    val paymentDate: String? = null,
    val pastTransactionReferenceNumber: String?,
    val upcomingTransactionFrequency: String?,
    val fromAccountNumber: String? = null,
    val upcomingTransactionCount: Int? = null,
) {
    /** Its amount (an empty one when the bank sent none). */
    val amount: TransactionFunds get() = transactionFunds ?: TransactionFunds(null, null, null)
    val payeeName: String? get() = payeeAccountName
}
