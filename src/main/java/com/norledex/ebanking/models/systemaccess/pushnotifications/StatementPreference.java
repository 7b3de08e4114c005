package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How one account's statements reach the client, and the product group the account belongs to.
 */
public class StatementPreference implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("group")
    private AlertSubscriptionProductType group;

    @SerializedName("statementDeliveryPreference")
    private StatementDeliveryPreference statementDeliveryPreference;

    /** The session's account the preference is for; null when it isn't loaded. */
    public Account getAccount() {
        return AccountsManager.getInstance().getAccount(accountId);
    }

    public AlertSubscriptionProductType getGroup() {
        return group;
    }

    public StatementDeliveryPreference getStatementDeliveryPreference() {
        return statementDeliveryPreference;
    }
}
