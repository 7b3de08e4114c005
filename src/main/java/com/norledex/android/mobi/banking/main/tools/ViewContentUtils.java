package com.norledex.android.mobi.banking.main.tools;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Funds;

import java.io.File;
import java.math.BigDecimal;

/**
 * Writes amounts into text views: the formatted amount as the text and the amount as read aloud
 * as the content description. Every formatter accepts a null view (nothing is written) and a null
 * amount (shown as not available). Dormant accounts show no amounts.
 */
public final class ViewContentUtils {

    private ViewContentUtils() {
    }

    public static void formatFunds(Funds funds, TextView view) {
        setFunds(Funds.format(funds), Funds.formatContentDescription(funds), view);
    }

    /** The account's balance, or not available for a dormant account. */
    public static void formatReceiverBalance(Account account, TextView view) {
        if (account == null) {
            formatFunds(null, view);
        } else if (isDormant(account)) {
            setFunds(Funds.formatDormantAccountFunds(account.getBalance()), Funds.formatAbsoluteContentDescriptionNotApplicable(null), view);
        } else {
            formatFunds(account.getBalance(), view);
        }
    }

    /** The account's available funds, or not available for a dormant account. */
    public static void formatAccountAvailableFunds(Account account, TextView view) {
        if (account == null) {
            formatFunds(null, view);
        } else if (isDormant(account)) {
            setFunds(Funds.formatDormantAccountAvailableFund(account.getAvailable()), Funds.formatAbsoluteContentDescriptionNotApplicable(null), view);
        } else {
            formatFunds(account.getAvailable(), view);
        }
    }

    /**
     * A deposit account's available funds, which never read below zero: an overdrawn account has
     * nothing available.
     */
    public static void formatDepositAccountAvailableFunds(Account account, TextView view) {
        if (account != null && isDormant(account)) {
            setFunds(Funds.formatDormantAccountAvailableFund(account.getAvailable()), Funds.formatAbsoluteContentDescriptionNotApplicable(null), view);
            return;
        }
        Funds available = account == null ? null : account.getAvailable();
        if (available != null && available.isNegative()) {
            available = new Funds(available.getCurrencyCode(), BigDecimal.ZERO);
        }
        formatFunds(available, view);
    }

    public static void formatAccountFundsOnHold(Funds fundsOnHold, TextView view) {
        setFunds(getFormattedFundOnHold(fundsOnHold), Funds.formatAbsoluteContentDescription(fundsOnHold), view);
    }

    public static void formatDormantAccountFundsOnHold(Funds fundsOnHold, TextView view) {
        setFunds(getFormattedDormantAccountFundOnHold(fundsOnHold), Funds.formatAbsoluteContentDescriptionNotApplicable(fundsOnHold), view);
    }

    public static void formatAccountOverdraftLimit(Funds overdraftLimit, TextView view) {
        setFunds(getFormattedOverDraftFundWithNotApplicable(overdraftLimit), Funds.formatAbsoluteContentDescriptionNotApplicable(overdraftLimit), view);
        if (view != null && !isOverDraftNotApplicable(overdraftLimit)) {
            view.setContentDescription(Funds.formatAbsoluteContentDescription(overdraftLimit));
        }
    }

    /** Funds on hold are shown without a sign: they are always money held back. */
    public static String getFormattedFundOnHold(Funds fundsOnHold) {
        if (fundsOnHold == null || fundsOnHold.getAmount() == null) {
            return Funds.NOT_AVAILABLE;
        }
        return Funds.formatAmount(fundsOnHold.getAmount().abs(), fundsOnHold.getCurrencyCode());
    }

    public static String getFormattedDormantAccountFundOnHold(Funds fundsOnHold) {
        return Funds.formatDormantAccountFunds(fundsOnHold);
    }

    /** No overdraft limit (none given, or zero) is not applicable. */
    public static boolean isOverDraftNotApplicable(Funds overdraftLimit) {
        return overdraftLimit == null || overdraftLimit.getAmount() == null
                || overdraftLimit.getAmount().signum() == 0;
    }

    public static String getFormattedOverDraftFundWithNotApplicable(Funds overdraftLimit) {
        if (isOverDraftNotApplicable(overdraftLimit)) {
            return Funds.NOT_AVAILABLE;
        }
        return Funds.formatAmount(overdraftLimit.getAmount().abs(), overdraftLimit.getCurrencyCode());
    }

    /**
     * Shows the customer's own profile photo when one was saved; otherwise the view keeps the
     * default avatar of its layout.
     */
    public static void setupAvatarProfileView(ImageView avatarView) {
        if (avatarView == null || !BANKING.isInitialized() || BANKING.getSessionInfo() == null) {
            return;
        }
        CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
        String photoUri = cardProfile == null ? null : cardProfile.getPhotoUri();
        if (photoUri == null || photoUri.isEmpty()) {
            return;
        }
        Uri uri = photoUri.contains("://") ? Uri.parse(photoUri) : Uri.fromFile(new File(photoUri));
        avatarView.setImageURI(uri);
    }

    private static boolean isDormant(Account account) {
        return BANKING.isInitialized()
                ? BANKING.getRules().getAccountRules().isDormantAccount(account)
                : account.isDormantAccount();
    }

    private static void setFunds(String text, String contentDescription, TextView view) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setContentDescription(contentDescription);
    }
}
