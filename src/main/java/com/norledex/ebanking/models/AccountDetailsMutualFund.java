package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The details of a mutual fund account: its holdings in Canadian and US dollars grouped by asset
 * class (MutualFundClassCodeType codes), their totals, and the exchange rate used to show US
 * amounts in Canadian dollars.
 */
public class AccountDetailsMutualFund extends AccountDetail {

    @SerializedName("description")
    private String description;

    @SerializedName("asOfDate")
    private Date asOfDate;

    @SerializedName("cadHoldings")
    private List<MutualFundHolding> cadHoldings;

    @SerializedName("usdHoldings")
    private List<MutualFundHolding> usdHoldings;

    @SerializedName("totalMarketValue")
    private Funds totalMarketValue;

    @SerializedName("totalAverageCost")
    private Funds totalAverageCost;

    @SerializedName("totalAverageCostInCAD")
    private Funds totalAverageCostInCAD;

    @SerializedName("convertedTotalAverageCostInCAD")
    private Funds convertedTotalAverageCostInCAD;

    @SerializedName("convertedTotalMarketValueInCAD")
    private Funds convertedTotalMarketValueInCAD;

    /** Canadian dollars for one US dollar. */
    @SerializedName("exchangeRate")
    private BigDecimal exchangeRate;

    @SerializedName("noHoldings")
    private boolean noHoldings;

    /** The code of the problem the server met gathering the holdings, if any. */
    @SerializedName("errorCode")
    private String errorCode;

    private transient Map<String, ArrayList<MutualFundHolding>> cadHoldingsMap;
    private transient Map<String, ArrayList<MutualFundHolding>> usdHoldingsMap;

    public String getDescription() {
        return description;
    }

    public String getFormattedDateAsOf() {
        return formatDate(asOfDate);
    }

    /** The Canadian-dollar holdings by asset class code, in the order they came. */
    public Map<String, ArrayList<MutualFundHolding>> getCadHoldingsMap() {
        if (cadHoldingsMap == null) {
            cadHoldingsMap = groupByAssetClass(cadHoldings);
        }
        return cadHoldingsMap;
    }

    /** The US-dollar holdings by asset class code, in the order they came. */
    public Map<String, ArrayList<MutualFundHolding>> getUsdHoldingsMap() {
        if (usdHoldingsMap == null) {
            usdHoldingsMap = groupByAssetClass(usdHoldings);
        }
        return usdHoldingsMap;
    }

    private static Map<String, ArrayList<MutualFundHolding>> groupByAssetClass(List<MutualFundHolding> holdings) {
        Map<String, ArrayList<MutualFundHolding>> groups = new LinkedHashMap<>();
        if (holdings != null) {
            for (MutualFundHolding holding : holdings) {
                String code = holding.getAssetClassCode().getCode();
                ArrayList<MutualFundHolding> group = groups.get(code);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(code, group);
                }
                group.add(holding);
            }
        }
        return groups;
    }

    public Funds getTotalMarketValue() {
        return totalMarketValue;
    }

    public Funds getTotalAverageCost() {
        return totalAverageCost;
    }

    public Funds getTotalAverageCostInCAD() {
        return totalAverageCostInCAD;
    }

    public Funds getConvertedTotalAverageCostInCAD() {
        return convertedTotalAverageCostInCAD;
    }

    public Funds getConvertedTotalMarketValueInCAD() {
        return convertedTotalMarketValueInCAD;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public boolean isNoHoldings() {
        return noHoldings;
    }

    public boolean hasError() {
        return errorCode != null && !errorCode.isEmpty();
    }
}
