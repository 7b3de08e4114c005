package com.norledex.upcomingtransactions.service.models

/** The brief reason of a failed or cancelled e-Transfer. */
enum class FailedCancelledTransactionReason {
    USER_CANCELLED,
    INSUFFICIENT_FUNDS,
    RECIPIENT_DECLINED,
    EXPIRED,
    SYSTEM_ERROR
}
