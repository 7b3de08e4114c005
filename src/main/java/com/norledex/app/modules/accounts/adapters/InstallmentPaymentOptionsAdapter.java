/*
 * Builds the payment-options rows for one installment payment term: a clickable, underlined
 * header, then billing amount, set-up fee and total amount value rows. The term is given at
 * construction or replaced through updateInstallmentTerms, which then calls the inherited reset.
 * Missing Funds values are shown as zero through orZero. The set-up fee subtitle formats the fee
 * percentage according to the locale.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.InstallmentPaymentViewHolderFactory;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.LocaleUtils;

import java.math.BigDecimal;
import java.util.List;

public class InstallmentPaymentOptionsAdapter extends BaseFactoryRecyclerAdapter {
    public final Context context;
    /**
     * Resolved once at construction from R.color.red and applied to the value text of all three
     * amount rows.
     */
    public final int valueColor;
    /**
     * Must be non-null whenever prepare runs, because its getters are called without a check.
     */
    public InstallmentPaymentTerm term;

    public InstallmentPaymentOptionsAdapter(Context context, InstallmentPaymentTerm installmentPaymentTerm) {
        this.context = context;
        this.term = installmentPaymentTerm;
        this.valueColor = ContextCompat.getColor(context, R.color.red);

        this.factory = new InstallmentPaymentViewHolderFactory();
    }

    public void updateInstallmentTerms(InstallmentPaymentTerm installmentPaymentTerm) {
        this.term = installmentPaymentTerm;
        reset();
    }

    /**
     * Returns the given amount, or a zero amount when it is missing
     */
    private static Funds orZero(Funds funds) {
        if (funds != null) {
            return funds;
        }
        // Returns a new Funds with a zero amount on each call, so Funds.format always receives a
        // non-null Funds.
        Funds zero = new Funds();
        zero.setAmount(BigDecimal.ZERO);
        return zero;
    }

    @Override
    public void prepare(List<ViewHolderModel> result) {
        // The header title is made clickable and underlined, and the header is added with type
        // 501.
        TitleSubtitleButtonHeaderData.Builder header = new TitleSubtitleButtonHeaderData.Builder()
                .setCustomId(R.id.selected_term_payment_options_header)
                .setBottomDividerVisibility(View.VISIBLE)
                .shouldUnderlineData(true)
                .setTitle(R.string.credit_card_installment_payment_term_premium_section_title)
                .setTitleClickListener(true);

        result.add(new ViewHolderModelImpl(501, R.id.selected_term_payment_options_header, header.build()));

        // The same formatted amount is used for both the display text and the spoken text.
        Funds termPaymentAmount = term.getTermPaymentAmount();
        TitleSubtitleValueData.Builder billingAmount =
                new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.my_billing_amount)
                        .setTitle(R.string.credit_card_installment_payment_term_billing_amount_section_title)
                        .setSubtitle(R.string.credit_card_installment_payment_term_billing_amount_section_subtitle)
                        .setSubtitleVisibility(View.VISIBLE)
                        .setValue(
                            Funds.format(orZero(termPaymentAmount)),
                            Funds.format(orZero(termPaymentAmount))
                )
                .setInfoButtonVisibility(View.VISIBLE)
                .setInfoButtonData(R.drawable.ic_question_mark_small, context.getString(R.string.credit_card_installment_payment_options_billing_amount_accessibility))
                .setValueColor(valueColor);

        // Value rows use type 502, separate from the header's type 501.
        result.add(new ViewHolderModelImpl(502, R.id.my_billing_amount, billingAmount.build()));

        Funds termSetupFeeAmount = term.getTermSetupFeeAmount();
        // The percentage is a boxed Float and may be null, which the subtitle below handles.
        Float termFeePercentage = term.getTermFeePercentage();

        // The subtitle template receives the percentage formatted by locale: for 2.5, French gives
        // "2,5 %" with a comma and a space, other locales give "2.5%", and null gives "-".
        TitleSubtitleValueData.Builder setupFeeAmount =
                new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.my_set_up_fee_amount)
                        .setTitle(R.string.credit_card_installment_payment_term_set_up_fee_section_title)
                        .setSubtitle(context.getString(
                            R.string.credit_card_installment_payment_term_set_up_fee_section_subtitle,
                            termFeePercentage != null ? LocaleUtils.isFrenchLocale() ? String.valueOf(termFeePercentage).replace(".",",") + " %" : termFeePercentage + "%" : "-")
                        )
                        .setSubtitleVisibility(View.VISIBLE)
                        .setValue(
                            Funds.format(orZero(termSetupFeeAmount)),
                            Funds.format(orZero(termSetupFeeAmount))
                        )
                        .setValueColor(valueColor)
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setInfoButtonData(R.drawable.ic_question_mark_small, context.getString(R.string.credit_card_installment_payment_options_set_fee_accessibility_label));

        result.add(new ViewHolderModelImpl(502, R.id.my_set_up_fee_amount, setupFeeAmount.build()));


        Funds totalAmount = term.getTotalAmount();
        // Only the total row turns on a divider, closing the section, and unlike the other two
        // rows it has no subtitle.
        TitleSubtitleValueData.Builder totalInstallmentAmount =
                new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.my_current_statement_amount)
                        .setTitle(R.string.installment_form_view_header_total)
                        .setValue(
                            Funds.format(orZero(totalAmount)),
                            Funds.format(orZero(totalAmount))
                        )
                        .setValueColor(valueColor)
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setInfoButtonData(R.drawable.ic_question_mark_small, context.getString(R.string.credit_card_installment_payment_options_total_amount_accessibility))
                        .setDividerVisibility(View.VISIBLE);

        result.add(new ViewHolderModelImpl(502, R.id.my_current_statement_amount, totalInstallmentAmount.build()));
    }
}
