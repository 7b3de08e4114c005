package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import com.norledex.ebanking.models.Funds
import com.norledex.tools.basic.resources.StringResource

/**
 * The header of a mortgage's details: its balance, the regular payment and how often it is made,
 * the next payment date and the date the figures are as of, over the account group's colour.
 */
data class AccountDetailsMortgageHeaderUiModel(
    @ColorRes val backgroundColorId: Int,
    val balance: Funds?,
    val formattedAsOfDate: StringResource,
    val summaryAmount: Funds?,
    val summaryFrequency: StringResource,
    val summaryFrequencyDescription: StringResource,
    val nextPaymentDate: StringResource,
) {
    /** The header's text is drawn in white over the group colour. */
    @get:ColorRes
    val textColor: Int
        get() = android.R.color.white

    val balanceFunds: Funds? get() = balance

    val paymentFunds: Funds? get() = summaryAmount

    val paymentFrequency: StringResource get() = summaryFrequency

    val paymentFrequencyDescription: StringResource get() = summaryFrequencyDescription

    val asOfDate: StringResource get() = formattedAsOfDate
}
