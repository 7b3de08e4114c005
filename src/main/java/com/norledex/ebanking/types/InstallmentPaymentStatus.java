package com.norledex.ebanking.types;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.pcfinancial.mobile.R;

/**
 * Where an installment plan stands: being set up, running, or paid off and ended; each with the
 * label and the tag background a plan row shows for it.
 */
public enum InstallmentPaymentStatus {
    IN_PROCESS(R.string.installment_payment_status_in_process, R.drawable.bg_installment_status_in_process),
    ACTIVE(R.string.installment_payment_status_active, R.drawable.bg_installment_status_active),
    EXPIRED(R.string.installment_payment_status_expired, R.drawable.bg_installment_status_expired);

    @StringRes
    private final int status;

    @DrawableRes
    private final int drawable;

    InstallmentPaymentStatus(@StringRes int status, @DrawableRes int drawable) {
        this.status = status;
        this.drawable = drawable;
    }

    /** The label of the status. */
    @StringRes
    public int getStatus() {
        return status;
    }

    /** The background of the status tag. */
    @DrawableRes
    public int getDrawable() {
        return drawable;
    }
}
