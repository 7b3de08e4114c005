package com.norledex.ebanking.types;

import com.pcfinancial.mobile.R;

/**
 * The client-segment benefit a deposit account gets (fee waivers and rates of the segment), with
 * the code the servers send and its label.
 */
public enum SegmentBenefit {

    IMPERIAL_SERVICE("IMPERIAL_SERVICE", R.string.segment_benefit_imperial_service),
    PRIVATE_WEALTH("PRIVATE_WEALTH", R.string.segment_benefit_private_wealth),
    SMART_BANKING("SMART_BANKING", R.string.segment_benefit_smart_banking);

    private final String code;
    private final int resId;

    SegmentBenefit(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The benefit with this code, ignoring case; null for a missing or unknown code.
     */
    public static SegmentBenefit find(String code) {
        if (code != null) {
            for (SegmentBenefit benefit : values()) {
                if (benefit.code.equalsIgnoreCase(code.trim())) {
                    return benefit;
                }
            }
        }
        return null;
    }
}
