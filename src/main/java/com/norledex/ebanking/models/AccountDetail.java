package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The details of one account beyond its summary, as the account details service sends them; each
 * kind of account has its own subclass.
 */
public class AccountDetail implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * A date as "MMM d, yyyy" in the device language, or "-" when there is none.
     */
    protected static String formatDate(Date date) {
        if (date == null) {
            return Funds.NOT_AVAILABLE;
        }
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date);
    }
}
