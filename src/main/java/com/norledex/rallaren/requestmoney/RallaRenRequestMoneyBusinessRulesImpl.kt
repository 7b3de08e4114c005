/*
 * Supplies fixed request-money rules: a 30-day limit for the due date, and charge fee enabled.
 */
package com.norledex.rallaren.requestmoney

import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules

class RallaRenRequestMoneyBusinessRulesImpl : RallaRenRequestMoneyBusinessRules {

    override fun getMaxNumberOfDaysForDueDate() = 30

    override fun hasChargeFee() = true
}
