/*
 * Renders the mortgage account header from a stream of header models. Each emission sets the text
 * colour, the formatted balance and payment amounts, the payment frequency text and its
 * accessibility description, and the next-payment and as-of lines parsed as HTML. It then expands
 * the app bar after a short delay. All writes go through the fragment's binding, so the flow must
 * be collected only while that view exists.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils
import com.norledex.tools.basic.resources.getString

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects header models on behalf of the fragment, writing each one into the fragment's header
 * views.
 */
class HeaderUiModelCollector(
    private val fragment: AccountDetailsMortgageFragment
) : FlowCollector<AccountDetailsMortgageHeaderUiModel> {
    override suspend fun emit(value: AccountDetailsMortgageHeaderUiModel) {
        val model = value

        fragment.binding.holderAccountsDetailsHeader.apply {
            // textColor is a colour resource id, resolved once against the context and applied to
            // all three amount views.
            val color = ContextCompat.getColor(fragment.requireContext(), model.textColor)
            this.paymentRate.setTextColor(color)
            this.balance.setTextColor(color)
            this.payingBalance.setTextColor(color)
            ViewContentUtils.formatFunds(model.balanceFunds, balance)
            ViewContentUtils.formatFunds(model.paymentFunds, payingBalance)
            paymentRate.text = model.paymentFrequency.let { stringResource ->
                getString(fragment.requireContext(), stringResource)
            }

            // The description is set apart from the visible text, so screen readers can announce
            // wording other than the displayed frequency.
            paymentRate.contentDescription = model.paymentFrequencyDescription.let { stringResource ->
                getString(fragment.requireContext(), stringResource)
            }

            // Legacy HTML mode lets markup inside the string resource render as styled text rather
            // than raw tags.
            nextPayment.text =
                HtmlCompat.fromHtml(
                    getString(fragment.requireContext(), model.nextPaymentDate),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            asOf.text =
                HtmlCompat.fromHtml(
                    getString(fragment.requireContext(), model.asOfDate),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            // The expansion is posted to the main thread 200 ms later instead of running inline,
            // so it happens after the header views above have been updated.
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.binding.appbar.setExpanded(true)
            }, 200)
        }
    }
}
