package com.norledex.ebanking.types;

import android.content.res.Resources;

import com.pcfinancial.mobile.R;

/**
 * How often a scheduled payment or transfer repeats, with the code the servers use and the label
 * shown for it.
 */
public enum Frequency {

    ONCE("ONCE", R.string.frequency_once),
    WEEKLY("WEEKLY", R.string.frequency_weekly),
    BIWEEKLY("BIWEEKLY", R.string.frequency_biweekly),
    MONTHLY("MONTHLY", R.string.frequency_monthly),
    QUARTERLY("QUARTERLY", R.string.frequency_quarterly),
    BIANNUALLY("BIANNUALLY", R.string.frequency_biannually),
    ANNUALLY("ANNUALLY", R.string.frequency_annually);

    public final String code;
    public final int resId;

    Frequency(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /** The label shown for this frequency ("Monthly"). */
    public String getDisplayName(Resources resources) {
        return resources.getString(resId);
    }

    /**
     * The frequency with this code, ignoring case; ONCE for a missing or unknown code, as a payment
     * without a repeat happens once.
     */
    public static Frequency getFrequency(String code) {
        if (code != null) {
            for (Frequency frequency : values()) {
                if (frequency.code.equalsIgnoreCase(code.trim())) {
                    return frequency;
                }
            }
        }
        return ONCE;
    }
}
