/*
 * Supplies fixed request-money rules: a due date at most 30 days away and no charge fee.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules;

public class RallaRenRequestMoneyBusinessRulesImpl implements RallaRenRequestMoneyBusinessRules {

    @Override
    public int getMaxNumberOfDaysForDueDate() {
        return 30;
    }

    @Override
    public boolean hasChargeFee() {
        return false;
    }

}
