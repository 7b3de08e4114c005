package com.norledex.accounts.gic.data.model

import java.io.Serializable

/**
 * The details of a GIC (or RRIF) account as the GIC details service gives them: the account, its
 * type and ownership, the annual withdrawal amounts of a RRIF, the investment totals and the
 * certificates held. Amounts and rates are decimal strings, dates yyyy-MM-dd.
 */
data class AccountDetailsGic(
    val accountNumber: String? = null,
    val transitNumber: String? = null,
    val accountTypeInfo: AccountTypeInfo? = null,
    /** INDIVIDUAL, JOINT_JTWROS or JOINT_TENN_COM. */
    val accountOwnershipType: String? = null,
    val dateOpened: String? = null,
    val minimumAnnualAmounts: String? = null,
    val maximumAnnualAmounts: String? = null,
    val accountBalance: String? = null,
    val depositInvestment: DepositInvestment? = null,
    val certificates: List<GicCertificate>? = null,
    /** The id of the account's latest statement in the document hub, when there is one. */
    val statementId: String? = null,
) : Serializable {

    /** The account's type, by the sub-category code (see [AccountSubCategoryType]). */
    data class AccountTypeInfo(
        val accountType: String? = null,
        val accountTypeDescription: String? = null,
    ) : Serializable

    /** The totals of the money invested in the account. */
    data class DepositInvestment(
        val principalAmount: String? = null,
        val currentMarketValue: String? = null,
        val effectiveInterestRate: String? = null,
        val accruedInterest: String? = null,
    ) : Serializable
}
