/*
 * Maps each payment frequency the account details service sends to three string resources: a full
 * label, a short suffix shown after an amount, and the words a screen reader should speak for that
 * suffix. Gson picks the constant by matching the JSON string against each @SerializedName value,
 * so the wire spelling lives in the annotations and not in the constant names. The getters return
 * resource ids only, which still have to be resolved against resources to get text.
 */
package com.norledex.ebanking.types;

import com.google.gson.annotations.SerializedName;
import com.pcfinancial.mobile.R;

/**
 * How often a loan or mortgage is paid, as the account details service sends it, with its label,
 * its short form after an amount ("/mo") and how that short form is read aloud.
 */
public enum PaymentFrequency {

    /**
     * Gson matches this exact string, so renaming the constant keeps parsing working as long as
     * the annotation is left unchanged.
     */
    @SerializedName("WEEKLY")
    WEEKLY(R.string.payment_frequency_weekly, R.string.payment_frequency_weekly_short, R.string.payment_frequency_weekly_description),
    @SerializedName("BIWEEKLY")
    BIWEEKLY(R.string.payment_frequency_biweekly, R.string.payment_frequency_biweekly_short, R.string.payment_frequency_biweekly_description),
    @SerializedName("SEMI_MONTHLY")
    SEMI_MONTHLY(R.string.payment_frequency_semi_monthly, R.string.payment_frequency_semi_monthly_short, R.string.payment_frequency_semi_monthly_description),
    @SerializedName("MONTHLY")
    MONTHLY(R.string.payment_frequency_monthly, R.string.payment_frequency_monthly_short, R.string.payment_frequency_monthly_description),
    @SerializedName("QUARTERLY")
    QUARTERLY(R.string.payment_frequency_quarterly, R.string.payment_frequency_quarterly_short, R.string.payment_frequency_quarterly_description),
    @SerializedName("ANNUALLY")
    ANNUALLY(R.string.payment_frequency_annually, R.string.payment_frequency_annually_short, R.string.payment_frequency_annually_description);

    /**
     * Full label, for example the word shown in a payment details row.
     */
    private final int resId;
    private final int resShortId;
    /**
     * Spoken form of the short suffix, meant as a content description so "/mo" is not read out
     * letter by letter.
     */
    private final int resShortContentDesc;

    /**
     * Arguments go in the order label, short form, spoken form; all are ints, so swapping two
     * would still compile.
     */
    PaymentFrequency(int resId, int resShortId, int resShortContentDesc) {
        this.resId = resId;
        this.resShortId = resShortId;
        this.resShortContentDesc = resShortContentDesc;
    }

    public int getResId() {
        return resId;
    }

    public int getResShortId() {
        return resShortId;
    }

    public int getResShortContentDesc() {
        return resShortContentDesc;
    }
}
