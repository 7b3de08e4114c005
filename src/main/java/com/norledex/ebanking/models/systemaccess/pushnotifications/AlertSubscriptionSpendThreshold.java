package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The amount a spending alert starts from for one purpose code, as the service proposes it.
 */
public class AlertSubscriptionSpendThreshold implements Serializable {

    @SerializedName("purposeCode")
    private String purposeCode;

    @SerializedName("thresholdDefault")
    private BigDecimal thresholdDefault;

    public String getPurposeCode() {
        return purposeCode;
    }

    public BigDecimal getThresholdDefault() {
        return thresholdDefault;
    }
}
