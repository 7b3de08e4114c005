package com.norledex.ebanking.tools;

import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.models.Account;

/**
 * The texts of one account for lists: its name and number for display and for screen readers,
 * through the app's formatter. One presenter can be pointed at account after account.
 */
public class AccountPresenter {

    private Account account;
    private final ServicesFormatIntegration format;

    public AccountPresenter(Account account, ServicesFormatIntegration format) {
        this.account = account;
        this.format = format;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    public String getDisplayName() {
        if (account == null) return "";
        return orEmpty(format != null ? format.getFormattedAccountDisplayName(account) : account.getDisplayName());
    }

    public String getDisplayAccountNumber() {
        if (account == null) return "";
        return orEmpty(format != null ? format.getFormattedAccountNumber(account) : account.getNumber());
    }

    /** Name and number, as a list row's title shows them. */
    public String getDisplayAccount() {
        String name = getDisplayName();
        String number = getDisplayAccountNumber();
        return number.isEmpty() ? name : name + " " + number;
    }

    public String getContentDescriptionName() {
        if (account == null) return "";
        return orEmpty(format != null ? format.getDescriptionAccountDisplayName(account) : account.getDisplayName());
    }

    public String getContentDescriptionAccountNumber() {
        if (account == null) return "";
        return orEmpty(format != null ? format.getDescriptionAccountShort(account) : account.getNumber());
    }

    /** The whole account as a screen reader reads it. */
    public String getContentDescriptionAccount() {
        if (account == null) return "";
        return orEmpty(format != null ? format.getDescriptionAccount(account) : getDisplayAccount());
    }
}
