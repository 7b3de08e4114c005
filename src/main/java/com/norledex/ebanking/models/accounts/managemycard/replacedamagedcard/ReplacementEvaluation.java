package com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard;

import java.io.Serializable;

/**
 * Whether a card can be replaced and how: the address the new card goes to, and whether the
 * server forces a reissue (a new number) rather than a replacement with the same number.
 */
public class ReplacementEvaluation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountId;
    private boolean eligible = true;
    private boolean forceReissue;
    private ReplacementEvaluationAddress address;
    private String deliveryDays;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public boolean isForceReissue() {
        return forceReissue;
    }

    public void setForceReissue(boolean forceReissue) {
        this.forceReissue = forceReissue;
    }

    public ReplacementEvaluationAddress getAddress() {
        return address;
    }

    public void setAddress(ReplacementEvaluationAddress address) {
        this.address = address;
    }

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }
}
