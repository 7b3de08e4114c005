package com.norledex.models.cips

/**
 * One section of an investment account's details as shown: what kind of section it is (cash, an
 * investment or the total), the values of its rows already formatted for display, and whether it
 * is laid out for a tablet. The unrealized gain or loss is the market value less the book value,
 * signed (a loss starts with a minus).
 */
data class AccountDetailsSectionWithHeaderInfo(
    val isCash: Boolean? = null,
    val isInvestment: Boolean? = null,
    val isTotal: Boolean? = null,
    val isGic: Boolean = false,
    val isTablet: Boolean = false,
    val units: String? = null,
    val bookValue: String? = null,
    val marketValue: String? = null,
    val percentageOfPortfolio: String? = null,
    val currentPriceUnit: String? = null,
    val interestRate: String? = null,
    val term: String? = null,
    val issueDate: String? = null,
    val maturityDate: String? = null,
    val exchangeRate: String? = null,
    val unrealizedGainLoss: String? = null,
)
