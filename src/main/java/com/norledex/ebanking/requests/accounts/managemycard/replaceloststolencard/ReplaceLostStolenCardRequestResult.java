package com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard;

import java.io.Serializable;

/** The answer to a lost or stolen card replacement: the account id of the new card. */
public class ReplaceLostStolenCardRequestResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountId;
    private String referenceNumber;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
