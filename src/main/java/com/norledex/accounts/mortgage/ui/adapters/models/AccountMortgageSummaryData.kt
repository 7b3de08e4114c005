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
    ) : AccountMortgageSummaryData() {
        companion object {
            /** Under the summary builder's names (viewId, message). */
            operator fun invoke(viewId: Int, message: String): Error = Error(itemViewId = viewId, errorText = message)
        }
    }

    /** A block of up to four values beside an optional image. */
    data class Quad(
        override val itemViewId: Int,
        val title: StringResource,
        @DrawableRes val image: Int? = null,
        val first: DataGroup? = null,
        val second: DataGroup? = null,
        val third: DataGroup? = null,
        val fourth: DataGroup? = null,
    ) : AccountMortgageSummaryData() {
        companion object {
            /**
             * The mortgage's terms block under the summary builder's names: its icon
             * and its rate, maturity date and remaining amortization, in that order.
             */
            operator fun invoke(
                itemViewId: Int,
                title: StringResource,
                @DrawableRes iconDrawable: Int?,
                interestRate: DataGroup?,
                maturityDate: DataGroup?,
                remaining: DataGroup?,
            ): Quad = Quad(itemViewId = itemViewId, title = title, image = iconDrawable, first = interestRate, second = maturityDate, third = remaining)
        }
    }

    /** A block of two values side by side. */
    data class Dual(
        override val itemViewId: Int,
        val title: StringResource,
        val first: DataGroup? = null,
        val second: DataGroup? = null,
    ) : AccountMortgageSummaryData() {
        companion object {
            /** Under the summary builder's names: its left and right columns. */
            operator fun invoke(itemViewId: Int, title: StringResource, columnLeft: DataGroup?, columnRight: DataGroup?): Dual =
                Dual(itemViewId = itemViewId, title = title, first = columnLeft, second = columnRight)
        }
    }

    /** What was paid during one year. */
    data class Annual(
        override val itemViewId: Int,
        val title: StringResource,
        val principlePaid: DataGroup,
        val extraPrinciplePaid: DataGroup,
        val interestPaid: DataGroup,
        val penaltyInterestPaid: DataGroup,
        val taxPaid: DataGroup,
    ) : AccountMortgageSummaryData() {
        companion object {
            /** Under the summary builder's names for the year's amounts. */
            operator fun invoke(
                itemViewId: Int,
                title: StringResource,
                principalPayments: DataGroup,
                extraPrincipalPayments: DataGroup,
                interestPaid: DataGroup,
                penaltyPaid: DataGroup,
                propertyTaxesPaid: DataGroup,
            ): Annual = Annual(
                itemViewId = itemViewId,
                title = title,
                principlePaid = principalPayments,
                extraPrinciplePaid = extraPrincipalPayments,
                interestPaid = interestPaid,
                penaltyInterestPaid = penaltyPaid,
                taxPaid = propertyTaxesPaid,
            )
        }
    }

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
