package com.norledex.upcomingtransactions.service.models

import com.norledex.ebanking.models.EmtRecipient
import java.math.BigDecimal
import java.util.Date

/**
 * An e-Transfer that failed or was cancelled: whom it was for, the account it was from, its amount,
 * its status and reasons, how many transfers of its schedule were dropped, and when.
 */
data class CancelledRallaren(
    val id: String,
    val recipient: EmtRecipient?,
    val accountId: String?,
    val amount: Amount?,
    val status: FailedCancelledTransactionStatus,
    val briefReasonCode: FailedCancelledTransactionReason?,
    val detailedReasonCode: String?,
    val schedule: Schedule?,
    val timeStamp: Date
) {
    data class Amount(val amount: BigDecimal?, val currency: String?)

    data class Schedule(val transferCount: Int?)
}
