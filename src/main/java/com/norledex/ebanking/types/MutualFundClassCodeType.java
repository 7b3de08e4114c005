package com.norledex.ebanking.types;

import com.pcfinancial.mobile.R;

/**
 * The asset classes mutual fund holdings are grouped by, with the code the servers send and the
 * label of the group.
 */
public enum MutualFundClassCodeType {

    SAVINGS("SAVINGS", R.string.mutual_fund_class_savings),
    INCOME("INCOME", R.string.mutual_fund_class_income),
    GROWTH_INDEXED("GROWTH_INDEXED", R.string.mutual_fund_class_growth_indexed),
    MANAGED_PORTFOLIO("MANAGED_PORTFOLIO", R.string.mutual_fund_class_managed_portfolio),
    SUSTAINABLE_INVESTMENT("SUSTAINABLE_INVESTMENT", R.string.mutual_fund_class_sustainable_investment),
    NOT_AVAILABLE("NOT_AVAILABLE", R.string.mutual_fund_class_not_available);

    private final String code;
    private final int resId;

    MutualFundClassCodeType(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }
}
