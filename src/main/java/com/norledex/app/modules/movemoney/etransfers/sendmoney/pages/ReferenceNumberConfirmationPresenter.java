/*
 * Turns a send-money reference number into display text, a spoken description and a visibility
 * flag. The display form may carry a line-break tag, while the spoken form reads the characters
 * one by one.
 */
package com.norledex.app.modules.movemoney.etransfers.sendmoney.pages;

import android.content.Context;

import com.norledex.tools.basic.StringUtils;
import com.pcfinancial.mobile.R;
import com.norledex.tools.system.AccessibilityUtils;

public class ReferenceNumberConfirmationPresenter
{
    public String referenceNumber;

    public ReferenceNumberConfirmationPresenter(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getDisplayReferenceNumber(Context context) {
        String result;
        String refNumberLabel = context.getString(R.string.sendmoney_reference_number);

        // A null or empty reference still yields the label, formatted with an empty value.
        if (StringUtils.isEmpty(referenceNumber)) {
            result = String.format(refNumberLabel, "");

        } else {
            // References of 10 or more characters are split in two at the midpoint, e.g. 11
            // characters become 5 + "<br/>" + 6; referenceNumber itself stays as given.
            String displayNumber = referenceNumber;
            int length = referenceNumber.length();
            // At the boundary, a 10-character reference such as ABCDEFGHIJ becomes
            // ABCDE<br/>FGHIJ, while 9 characters are left whole.
            if (length >= 10) {
                String firstHalf = referenceNumber.substring(0, length/2);
                String secondHal = referenceNumber.substring(length/2);
                displayNumber = firstHalf + "<br/>" + secondHal;
            }
            result = String.format(refNumberLabel, displayNumber);
        }
        return result;
    }

    public String getReferenceNumberContentDescription(Context context) {
        String result;

        // Only null skips the character reading; an empty reference goes through the else branch.
        if (referenceNumber == null) {
            result = context.getString(R.string.reference_number_content_description) + ' ';
        } else {
            // Removes any markup in the reference so only the reference characters are read out.
            String strippedRefNumber = referenceNumber.replaceAll("<.*?>", "");
            // Because the matching is non-greedy, each tag is removed on its own, so AB<br/>CD is
            // read as ABCD.
            result = context.getString(R.string.reference_number_content_description) + ' ' + AccessibilityUtils.toCharactersReadIndividually(strippedRefNumber);
        }

        return result;
    }

    /**
     * Uses the same emptiness test as getDisplayReferenceNumber, so the number is hidden exactly
     * when the display would show only the label.
     */
    public boolean isReferenceNumberShown() {
        return StringUtils.isNotEmpty(referenceNumber);
    }
}
