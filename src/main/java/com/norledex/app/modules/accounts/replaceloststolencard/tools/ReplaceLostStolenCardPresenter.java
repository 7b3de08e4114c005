/*
 * Maps the flow's state values to display resources for data binding. Each method takes a Boolean
 * selection or flag and returns a string resource, a drawable resource, a visibility constant or a
 * resolved string. The lost and stolen choices share one Boolean: lost-button methods test for
 * TRUE and stolen-button methods test for FALSE. A null value therefore sends every button and
 * container method to its second branch, so both fraud containers are GONE.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.norledex.tools.basic.resources.StringResource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

public class ReplaceLostStolenCardPresenter extends BaseObservable {

    /**
     * Source-retained marker for methods that return a View visibility constant; it has no effect
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {}

    /**
     * Picks one of two messages by the lost choice and passes no format arguments.
     */
    public StringResource getCanadaPostStrikeAlertMessage(Boolean isLostCardSelected) {

        return new StringResource(isLostCardSelected ? 2132020885 :
                2132020884, Collections.emptyList());
    }

    @Visibility
    public int getCanadaPostStrikeAlertVisibility(Boolean canadaPostStrike) {
        return canadaPostStrike ? View.VISIBLE : View.GONE;
    }

    /**
     * The No and Yes icons mirror each other. With FALSE the No icon takes the first drawable and
     * Yes the second, with TRUE the reverse, and with null both take the second.
     */
    @DrawableRes
    public int getFraudulentTransactionsNoButtonDescriptionIconResource(Boolean isFraudulentTransactions) {
        return Boolean.FALSE.equals(isFraudulentTransactions) ? 2131231623 : 2131232015;
    }

    /**
     * Uses the same test as the No icon, so the spoken description matches the drawable shown.
     */
    public String getFraudulentTransactionsNoButtonIconContentDescriptionResource(Context context, Boolean isFraudulentTransactions) {
        if (Boolean.FALSE.equals(isFraudulentTransactions)) {
            return context.getString(2132020858);
        } else {
            return context.getString(2132020857);
        }
    }

    @DrawableRes
    public int getFraudulentTransactionsYesButtonDescriptionIconResource(Boolean isFraudulentTransactions) {
        return Boolean.TRUE.equals(isFraudulentTransactions) ? 2131231623 : 2131232015;
    }

    /**
     * Uses the same test as the Yes icon, so the description stays consistent with it.
     */
    public CharSequence getFraudulentTransactionsYesButtonIconContentDescriptionResource(Context context, Boolean isFraudulentTransactions) {
        if (Boolean.TRUE.equals(isFraudulentTransactions)) {
            return context.getString(2132020858);
        } else {
            return context.getString(2132020857);
        }
    }

    @DrawableRes
    public int getLostButtonBackgroundResource(Boolean isLost) {
        return Boolean.TRUE.equals(isLost) ? 2131230963 : 2131230965;
    }

    public String getLostButtonDescriptionIconContentDescription(Context context, Boolean isLost) {
        if (Boolean.TRUE.equals(isLost)) {
            return context.getString(2132020858);
        } else {
            return context.getString(2132020857);
        }
    }

    @DrawableRes
    public int getLostButtonDescriptionIconResource(Boolean isLost) {
        return Boolean.TRUE.equals(isLost) ? 2131231622 : 2131232014;
    }

    @Visibility
    public int getLostCardFraudulentTransactionsContainerVisibility(Boolean isLostCardSelected) {
        return Boolean.TRUE.equals(isLostCardSelected) ? View.VISIBLE : View.GONE;
    }

    @StringRes
    public int getLostOrStolenTitle(Boolean isLostCardSelected) {
        return Boolean.TRUE.equals(isLostCardSelected) ? 2132020882 : 2132020889;
    }

    @StringRes
    public int getLostOrStolenVerificationMessage(Boolean canadaPostStrike) {
        return canadaPostStrike ? 2132020887 : 2132020883;
    }

    /**
     * With FALSE (stolen chosen) the stolen button gets the background that the lost button gets
     * for TRUE. Null gives both buttons the same second background.
     */
    @DrawableRes
    public int getStolenButtonBackgroundResource(Boolean isStolen) {
        return Boolean.FALSE.equals(isStolen) ? 2131230963 : 2131230965;
    }

    public String getStolenButtonDescriptionIconContentDescription(Context context, Boolean isStolen) {
        if (Boolean.FALSE.equals(isStolen)) {
            return context.getString(2132020858);
        } else {
            return context.getString(2132020857);
        }
    }

    @DrawableRes
    public int getStolenButtonDescriptionIconResource(Boolean isStolen) {
        return Boolean.FALSE.equals(isStolen) ? 2131231622 : 2131232014;
    }

    /**
     * Shown only for FALSE, the stolen choice; null keeps the container hidden.
     */
    @Visibility
    public int getStolenCardFraudulentTransactionsContainerVisibility(Boolean isStolenCardSelected) {
        return Boolean.FALSE.equals(isStolenCardSelected) ? View.VISIBLE : View.GONE;
    }

    /**
     * The inverse of getCanadaPostStrikeAlertVisibility: while the flag is on, the alert shows and
     * this message is hidden, and the reverse when it is off.
     */
    @Visibility
    public int getUpdateAddressMessageVisibility(Boolean canadaPostStrike) {
        return canadaPostStrike ? View.GONE : View.VISIBLE;
    }
}
