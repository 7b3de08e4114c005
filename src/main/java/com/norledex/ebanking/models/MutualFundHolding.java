package com.norledex.ebanking.models;

import com.norledex.ebanking.types.MutualFundClassCodeType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One mutual fund held in an account: the fund, its asset class, the units held, their cost and
 * value. Whether its row is shown expanded is kept on the holding.
 */
public class MutualFundHolding implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("assetClassCode")
    private MutualFundClassCodeType assetClassCode;

    /** The units held, as the server writes them ("1,234.5678"). */
    @SerializedName("units")
    private String units;

    @SerializedName("averageCost")
    private Funds averageCost;

    @SerializedName("averageCostPerUnit")
    private Funds averageCostPerUnit;

    @SerializedName("currentPricePerUnit")
    private Funds currentPricePerUnit;

    @SerializedName("marketValue")
    private Funds marketValue;

    private transient boolean expanded;

    public String getDescription() {
        return description;
    }

    /** The asset class; NOT_AVAILABLE when the server sent none or an unknown one. */
    public MutualFundClassCodeType getAssetClassCode() {
        return assetClassCode == null ? MutualFundClassCodeType.NOT_AVAILABLE : assetClassCode;
    }

    public String getUnits() {
        return units;
    }

    public Funds getAverageCost() {
        return averageCost;
    }

    public Funds getAverageCostPerUnit() {
        return averageCostPerUnit;
    }

    public Funds getCurrentPricePerUnit() {
        return currentPricePerUnit;
    }

    public Funds getMarketValue() {
        return marketValue;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setIsExpanded(boolean expanded) {
        setExpanded(expanded);
    }
}
