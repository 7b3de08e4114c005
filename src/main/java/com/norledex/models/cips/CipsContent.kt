package com.norledex.models.cips

/**
 * The texts of the investment account details screens (column and row labels, footer headings
 * and links, regulator logos and their descriptions), as the content server publishes them in
 * the client's language. A text the content leaves out is empty.
 */
data class CipsContent(
    val accountNumber: String = "",
    val accountType: String = "",
    val amount: String = "",
    val bookValueCad: String = "",
    val bookValueUsd: String = "",
    val cipfLogoDescription: String = "",
    val ciroLogoDescription: String = "",
    val currentPriceCad: String = "",
    val dealer: String = "",
    val deposit: String = "",
    val footerHeading1: String = "",
    val footerHeading2: String = "",
    val footerLink1: String = "",
    val footerLink2: String = "",
    val interestRate: String = "",
    val issueDate: String = "",
    val legend: String = "",
    val lockedIn: String = "",
    val logo1: String = "",
    val logo1Accessibility: String = "",
    val logo2: String = "",
    val logo2Accessibility: String = "",
    val marketValueCad: String = "",
    val marketValueUsd: String = "",
    val maturityDate: String = "",
    val moreInfo: String = "",
    val mutualFunds: String = "",
    val portfolioCad: String = "",
    val statementOption: String = "",
    val term: String = "",
    val unitsCad: String = "",
    val unrealizedGainOrLostCad: String = "",
    val unrealizedGainOrLostUsd: String = "",
    val viewAndEdit: String = "",
)
