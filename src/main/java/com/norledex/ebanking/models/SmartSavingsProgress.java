package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * How far a smart savings account is toward its goal: what the balance grew by, the target and
 * the growth as a percentage of the target (0 to 100).
 */
public class SmartSavingsProgress implements Serializable {

    @SerializedName("balanceGrowthAmount")
    private BigDecimal balanceGrowthAmount;

    @SerializedName("targetAmount")
    private BigDecimal targetAmount;

    @SerializedName("balanceGrowthPercentage")
    private int balanceGrowthPercentage;

    public BigDecimal getBalanceGrowthAmount() {
        return balanceGrowthAmount;
    }

    public BigDecimal getTargetAmount() {
        return targetAmount;
    }

    public int getBalanceGrowthPercentage() {
        return balanceGrowthPercentage;
    }
}
