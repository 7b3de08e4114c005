package com.norledex.rallaren.transactionhistory.models

import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.rallaren.R

/**
 * How the status details page shows a transfer's status: its words, its icon, and which actions
 * the status still allows (a transfer waiting for the recipient can be stopped; one that expired or
 * was declined can be reclaimed).
 */
enum class RallarenTransactionHistoryStatusType(
    val labelRes: Int,
    val iconRes: Int,
    val isStoppable: Boolean = false,
    val isReclaimable: Boolean = false
) {
    PENDING(R.string.rallaren_status_type_pending, R.drawable.ic_rallaren_status_pending, isStoppable = true),
    COMPLETED(R.string.rallaren_status_type_completed, R.drawable.ic_rallaren_status_completed),
    DECLINED(R.string.rallaren_status_type_declined, R.drawable.ic_rallaren_status_expired, isReclaimable = true),
    EXPIRED(R.string.rallaren_status_type_expired, R.drawable.ic_rallaren_status_expired, isReclaimable = true),
    CANCELLED(R.string.rallaren_status_type_cancelled, R.drawable.ic_rallaren_status_expired),
    RECLAIMED(R.string.rallaren_status_type_reclaimed, R.drawable.ic_rallaren_status_completed),
    FAILED(R.string.rallaren_status_type_failed, R.drawable.ic_rallaren_status_expired),
    UNKNOWN(R.string.rallaren_status_type_unknown, R.drawable.ic_rallaren_status_pending);

    companion object {
        /** The page's status for a transfer's or money request's status; UNKNOWN for none. */
        @JvmStatic
        fun find(statusType: EmtMoneyStatusType?): RallarenTransactionHistoryStatusType = when (statusType) {
            EmtMoneyStatusType.SENT, EmtMoneyStatusType.VALID_SECURITY, EmtMoneyStatusType.PENDING,
            EmtMoneyStatusType.INITIATED_MONEY_REQUEST, EmtMoneyStatusType.SENT_MONEY_REQUEST -> PENDING
            EmtMoneyStatusType.COMPLETE, EmtMoneyStatusType.DEPOSITED, EmtMoneyStatusType.COMPLETED_MONEY_REQUEST -> COMPLETED
            EmtMoneyStatusType.DECLINED, EmtMoneyStatusType.DECLINED_MONEY_REQUEST -> DECLINED
            EmtMoneyStatusType.EXPIRED, EmtMoneyStatusType.EXPIRED_MONEY_REQUEST -> EXPIRED
            EmtMoneyStatusType.CANCELLED, EmtMoneyStatusType.CANCELLED_MONEY_REQUEST -> CANCELLED
            EmtMoneyStatusType.RECLAIMED -> RECLAIMED
            EmtMoneyStatusType.FAILED -> FAILED
            null -> UNKNOWN
        }
    }
}
