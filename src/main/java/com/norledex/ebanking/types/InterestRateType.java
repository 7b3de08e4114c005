package com.norledex.ebanking.types;

import com.google.gson.annotations.SerializedName;
import com.pcfinancial.mobile.R;

/**
 * Whether a mortgage's interest rate is fixed for its term or follows the prime rate.
 */
public enum InterestRateType {

    @SerializedName("FIXED")
    FIXED(R.string.interest_rate_type_fixed),
    @SerializedName("VARIABLE")
    VARIABLE(R.string.interest_rate_type_variable);

    private final int resId;

    InterestRateType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
