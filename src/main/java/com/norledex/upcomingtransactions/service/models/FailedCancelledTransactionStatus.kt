package com.norledex.upcomingtransactions.service.models

import androidx.annotation.StringRes
import com.norledex.upcomingtransactions.R

/** Why an e-Transfer did not go: it failed, failed and was deleted, or was cancelled. ALL filters none. */
enum class FailedCancelledTransactionStatus(@StringRes val resId: Int) {
    ALL(R.string.failed_cancelled_status_all),
    FAILED(R.string.failed_cancelled_status_failed),
    FAILED_DELETED(R.string.failed_cancelled_status_failed_deleted),
    CANCELLED(R.string.failed_cancelled_status_cancelled)
}
