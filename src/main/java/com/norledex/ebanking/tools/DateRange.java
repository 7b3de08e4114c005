package com.norledex.ebanking.tools;

import com.norledex.accounts.gic.ui.fragment.DateRangeType;
import com.pcfinancial.mobile.R;

/**
 * The time frames a transaction search can cover, each with its label, its short label and the
 * radio button that picks it.
 */
public enum DateRange {

    FOUR_WEEKS(R.string.date_range_four_weeks, R.string.date_range_four_weeks_short,
            R.id.design_radio_filtered_transactions_4_weeks),
    THREE_MONTHS(R.string.date_range_three_months, R.string.date_range_three_months_short,
            R.id.design_radio_filtered_transactions_3_months),
    SIX_MONTHS(R.string.date_range_six_months, R.string.date_range_six_months_short,
            R.id.design_radio_filtered_transactions_6_months),
    TWELVE_MONTHS(R.string.date_range_twelve_months, R.string.date_range_twelve_months_short,
            R.id.design_radio_filtered_transactions_12_months),
    CUSTOM(R.string.date_range_custom, R.string.date_range_custom_short,
            R.id.design_radio_filtered_transactions_custom_range);

    /** The label of the range, a string resource. */
    public final int stringId;
    /** The short label of the range, a string resource. */
    public final int shortStringId;
    /** The id of the radio button that picks the range. */
    public final int radioButtonId;

    DateRange(int stringId, int shortStringId, int radioButtonId) {
        this.stringId = stringId;
        this.shortStringId = shortStringId;
        this.radioButtonId = radioButtonId;
    }

    /** The label of the range, a string resource. */
    public int getValue() {
        return stringId;
    }

    public int getStringId() {
        return stringId;
    }

    public int getShortStringId() {
        return shortStringId;
    }

    /** The range of this kind: for ALL, the widest range a search covers (TWELVE_MONTHS). */
    public static DateRange getDateRange(DateRangeType type) {
        return TWELVE_MONTHS;
    }

    /**
     * The range picked by this radio button; FOUR_WEEKS, the default range, for any other id.
     */
    public static DateRange getDateRangeByRadioButtonId(int radioButtonId) {
        for (DateRange range : values()) {
            if (range.radioButtonId == radioButtonId) {
                return range;
            }
        }
        return FOUR_WEEKS;
    }
}
