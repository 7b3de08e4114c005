package com.norledex.accounts.mortgage.ui.adapters.models

import androidx.annotation.DrawableRes
import com.norledex.tools.basic.resources.StringResource

/**
 * The rows of a mortgage's summary tab, each with its own view id (the row's stable id). Slots of
 * the quad and dual blocks may be empty; an empty slot keeps its place in the block.
 */
sealed class AccountMortgageSummaryData {

    abstract val itemViewId: Int

    /** The summary could not be loaded in full; the message says why. */
    data class Error(
        override val itemViewId: Int,
        val errorText: String,
    ) : AccountMortgageSummaryData()

    /** A block of up to four values beside an optional image. */
    data class Quad(
        override val itemViewId: Int,
        val title: StringResource,
        @DrawableRes val image: Int? = null,
        val first: DataGroup? = null,
        val second: DataGroup? = null,
        val third: DataGroup? = null,
        val fourth: DataGroup? = null,
    ) : AccountMortgageSummaryData()

    /** A block of two values side by side. */
    data class Dual(
        override val itemViewId: Int,
        val title: StringResource,
        val first: DataGroup? = null,
        val second: DataGroup? = null,
    ) : AccountMortgageSummaryData()

    /** What was paid during one year. */
    data class Annual(
        override val itemViewId: Int,
        val title: StringResource,
        val principlePaid: DataGroup,
        val extraPrinciplePaid: DataGroup,
        val interestPaid: DataGroup,
        val penaltyInterestPaid: DataGroup,
        val taxPaid: DataGroup,
    ) : AccountMortgageSummaryData()

    /** The insurance coverages held on the mortgage, one line each. */
    data class Coverages(
        override val itemViewId: Int,
        val title: StringResource,
        val coverages: List<StringResource>,
    ) : AccountMortgageSummaryData()

    /** The way to reach the mortgage team. */
    data class ContactUs(
        override val itemViewId: Int,
    ) : AccountMortgageSummaryData()
}
