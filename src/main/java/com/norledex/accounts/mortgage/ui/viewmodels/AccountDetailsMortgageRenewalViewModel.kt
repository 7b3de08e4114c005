/*
 * Turns a mortgage renewal status and an optional product into ready-to-display values for a
 * renewal screen: term label, rate, payment schedule, amount, first payment date and a three-step
 * progress indicator. Every value is computed once, at construction, so a status change needs a
 * new view model. The currency and date functions can be injected and otherwise fall back to the
 * shared utilities. Kotlin runs property initializers and the init block in textual order, so
 * values used later must be declared above them.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import java.math.BigDecimal
import java.util.Date

class AccountDetailsMortgageRenewalViewModel(
    val renewalStatus: MortgageRenewalStatus,
    val product: MortgageProduct?,
    val formatCurrency: (BigDecimal) -> CharSequence = { CurrencyUtils.formatCurrency(it) },
    val convertDate: (String, String) -> Date = { text, pattern -> DateUtils.convertDate(text, pattern) },
    val formatDate: (Date, String) -> String = { date, pattern -> DateUtils.formatDate(date, pattern) }
) : ViewModel() {
    // With no product, the term falls back to the unavailable string; the next two properties
    // detect that case by comparing termText.id with that resource id.
    val termText = product?.let { StringResource(it.productName) }
        ?: StringResource(R.string.account_details_mortgage_unavailable_term)
    val termTextDescription = if (termText.id == R.string.account_details_mortgage_unavailable_term)
        StringResource(R.string.account_details_mortgage_unavailable_term_description) else null
    val termUnavailableMessageVisible = termText.id == R.string.account_details_mortgage_unavailable_term

    // Only rate type "V" counts as variable; compareTo is used so a zero written with any scale,
    // such as 0.00, still selects the prime text, which BigDecimal.equals would not.
    val interestRateText = if (product?.rateType == "V") {
        if (renewalStatus.discretionaryPricing.compareTo(BigDecimal.ZERO) == 0) {
            StringResource(R.string.account_details_mortgage_rate_prime)
        } else StringResource(
            R.string.account_details_mortgage_rate_variable,
            renewalStatus.discretionaryPricing.toFloat()
        )
    } else {
        // Every other rate type, and a null product, shows the quoted rate.
        StringResource(
            R.string.account_details_mortgage_rate,
            renewalStatus.quotedRate.toFloat()
        )
    }

    // paymentFrequency holds payments per year as text, so "26" gives bi-weekly; unmatched values
    // show not available, and the chosen label is nested as an argument of the description string.
    val paymentFrequencyHeading = StringResource(
        R.string.account_details_mortgage_payment_schedule_description,
        when (renewalStatus.paymentFrequency) {
            "52" -> R.string.payment_schedule_weekly
            "26" -> R.string.payment_schedule_bi_weekly
            "24" -> R.string.payment_schedule_semi_monthly
            "12" -> R.string.payment_schedule_monthly
            "6" -> R.string.payment_schedule_semi_annual
            "4" -> R.string.payment_schedule_quarterly
            "2" -> R.string.payment_schedule_annual
            "1" -> R.string.payment_schedule_other
            else -> R.string.not_available
        }.let { StringResource(it) }
    )

    val paymentAmount = formatCurrency(renewalStatus.paymentAmount)

    // The date arrives as yyyy-MM-dd text, is parsed to a Date and is re-formatted in the short
    // format.
    val firstPaymentDate = convertDate(renewalStatus.newFirstPaymentDate, "yyyy-MM-dd").let {
        formatDate(it, DateUtils.getShortFormat())
    }

    // renewed is checked before processing, so a status with both flags reads as completed.
    val instruction = when {
        renewalStatus.renewed -> R.string.account_details_mortgage_renewal_progress_instruction_completed
        renewalStatus.processing -> R.string.account_details_mortgage_renewal_progress_instruction_processing
        else -> R.string.account_details_mortgage_renewal_progress_instruction_submitted
    }

    // The first step's marker is always the current-step drawable, whatever the status.
    val awaitingDrawable = R.drawable.organic_step_current
    val step1LinkDrawable: Int
    val processingDrawable: Int
    val step2LinkDrawable: Int
    val renewedDrawable: Int
    val progressDescription: StringResource

    // currentStep follows the same precedence as instruction; for example processing alone gives
    // 2, so step1 link is completed, processing is current, step2 link stays plain, renewed uses
    // the upcoming-last marker and the description receives 2.
    init {
        // 1 = submitted, 2 = processing, 3 = renewed
        val currentStep = when {
            renewalStatus.renewed -> 3
            renewalStatus.processing -> 2
            else -> 1
        }

        step1LinkDrawable = if (currentStep >= 2) R.drawable.organic_link_completed else R.drawable.organic_link
        processingDrawable = if (currentStep >= 2) R.drawable.organic_step_current else R.drawable.organic_step_upcoming

        step2LinkDrawable = if (currentStep >= 3) R.drawable.organic_link_completed else R.drawable.organic_link
        renewedDrawable = if (currentStep >= 3) R.drawable.organic_step_current else R.drawable.organic_step_upcoming_last

        progressDescription = StringResource(R.string.account_details_mortgage_renewal_progress_description, currentStep)
    }
}
