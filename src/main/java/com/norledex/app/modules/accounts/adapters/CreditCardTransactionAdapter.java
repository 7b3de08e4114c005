/*
 * Binds credit card transactions into list rows, showing a date only on the first row of each
 * formatted date while date headers are on. setupViewHolder looks up each row's views once.
 * setViewData then fills a holder from a Transaction: click handling by device type, date and
 * divider margin, description, amount with a spoken debit or credit label, pending marker, masked
 * card number and a status line. The status line first checks points redemption and, if that
 * doesn't settle it, installment payment eligibility; each check is gated on a feature rule and a
 * rollout flag. The Context is held weakly, and setViewData and isEnabled treat a cleared context
 * as a phone.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPaymentEligibilityTypeResourceWrapper;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPaymentEligibilityTypeResourceWrapperKt;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPrecheckEligibilityTypeResourceWrapper;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPrecheckEligibilityTypeResourceWrapperKt;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.framework.adapters.BaseDateAdapter;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.SupportUtils;
import app.ui.listeners.ClickDispatcher;
import ui.clicklisteners.MultiActionClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public class CreditCardTransactionAdapter extends BaseDateAdapter<Transaction, CreditCardTransactionHolder> implements TransactionAdapter {

    public final OnClickListener onClickListener;
    /**
     * Raw weak reference to the Context passed in; each use casts get() to Context and has to
     * allow for it returning null.
     */
    public final WeakReference contextRef;
    public boolean showMaskedCardNumber;
    /**
     * Only R.string.eligible_for_payment_plan changes the installment row text; any other value,
     * including the default 0, leads to pay_in_installments.
     */
    public int rowHeaderTitleTextRes;
    public boolean showDateHeader;

    public CreditCardTransactionAdapter(@LayoutRes int rowLayoutId, ArrayList<Transaction> listItems, OnClickListener onClickListener, Context context) {
        super(listItems, rowLayoutId);
        this.onClickListener = onClickListener;
        this.contextRef = new WeakReference<>(context);
        // Dates are shown by default until setShouldShowDateHeader turns them off.
        showDateHeader = true;
    }

    @Override
    public Date getPreviousDate(Transaction item) {
        // indexOf goes by equals, so two equal transactions in the list both resolve to the first
        // one's index. An item that is not in the list gives -1 and so has no previous date.
        int position = listItems.indexOf(item);
        Transaction previousTransaction;

        if (position > 0) {
            previousTransaction = listItems.get(position - 1);

            // Uses the transaction date and falls back to the posted date when it is null, the
            // same rule that setViewData and shouldShowDate apply.
            return previousTransaction.getDate() == null ? previousTransaction.getPostedDate() : previousTransaction.getDate();
        } else {
            return null;
        }
    }

    @Override
    public void setViewData(CreditCardTransactionHolder holder, Transaction transaction) {
        // A cleared context counts as a phone here, matching isEnabled.
        final boolean isTablet = contextRef.get() != null && ((Context) contextRef.get()).getResources().getBoolean(R.bool.is_tablet);

        // On tablets the whole row is clickable and the action button shows; on phones only the
        // pending text takes clicks. A phone layout without a pending view takes neither branch,
        // so its action button visibility is left as the layout or an earlier bind set it.
        if (isTablet) {
            holder.parentView.setOnClickListener(new MultiActionClickListener(19, this, transaction));
            holder.actionButton.setVisibility(View.VISIBLE);
        } else if (holder.pendingView != null) {
            holder.pendingView.setOnClickListener(new ClickDispatcher(this, 4, transaction, holder));
            holder.actionButton.setVisibility(View.GONE);

            holder.pendingView.setText(SupportUtils.convertHtml(holder.pendingView.getContext().getString(R.string.txndetails_this_transaction_pending_text)));
        }

        final String date = DateUtils.formatDate((transaction.getDate() == null ? transaction.getPostedDate() : transaction.getDate()), this.getDateFormat());

        // Stays 0 when the date is shown, so a recycled row whose date was hidden has its divider
        // margin reset.
        int leftMargin = 0;

        if (holder.dateView != null) {
            // Hides the date when headers are off or when the previous row has the same formatted
            // date, then indents the divider by 140dp converted to pixels.
            if (!this.showDateHeader || !this.shouldShowDate(transaction)) {
                holder.dateView.setVisibility(View.GONE);
                leftMargin = DrawingUtils.getPxFromDp(holder.dateView.getContext(), 140.0F);
            } else {
                holder.dateView.setText(date);
                holder.dateView.setVisibility(View.VISIBLE);
            }
        }

        if (holder.dateDivider != null) {
            ((ViewGroup.MarginLayoutParams) holder.dateDivider.getLayoutParams()).leftMargin = leftMargin;
            holder.dateDivider.requestLayout();
        }

        // Description
        holder.descriptionView.setText(transaction.getDescription());
        holder.descriptionView.setContentDescription(AccessibilityUtils.toNumbersReadIndividually(transaction.getDescription()));

        // Amount
        holder.amountView.setText(transaction.getDisplayAmount());
        if(transaction.getDebit()!=null) {
            // A debit is negated before it is formatted for the spoken label, and debit wins if
            // both are set. With neither set, the amount's content description isn't updated on
            // this bind.
            holder.amountView.setContentDescription(holder.amountView.getContext().getString(R.string.trkpt_accounts_debit_amount_cd, CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2)));
        } else if(transaction.getCredit()!=null) {
            holder.amountView.setContentDescription(holder.amountView.getContext().getString(R.string.trkpt_accounts_credit_amount_cd , CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2)));
        }

        // Pending
        if (holder.pendingView != null) {
            // INVISIBLE rather than GONE keeps the pending view's space, so the row layout doesn't
            // shift between pending and posted transactions.
            if (getAccountRules().shouldShowPendingIndicator(AccountType.CREDIT_CARD, transaction)) {
                holder.pendingView.setVisibility(View.VISIBLE);
            } else {
                holder.pendingView.setVisibility(View.INVISIBLE);
            }
        }

        // Credit card number
        if (showMaskedCardNumber && StringUtils.isNotEmpty(transaction.getCreditCardNumber())) {
            holder.cardNumberView.setText(transaction.getCreditCardNumber());
            holder.cardNumberView.setContentDescription(AccessibilityUtils.toCharactersReadIndividually(transaction.getCreditCardNumber()));
            holder.cardNumberView.setVisibility(View.VISIBLE);
        } else {
            holder.cardNumberView.setVisibility(View.GONE);
        }

        // loadable Row
        if (holder.loadableRow != null) {
            // Resets the status title and the loading state first, because a recycled row may
            // still carry the previous transaction's state.
            holder.loadableRowTitle.setVisibility(View.INVISIBLE);
            holder.loadableRow.setLoading(false);

            if (BANKING.getRules().hasFeature("RedeemWithPoints") &&
                    BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_WITH_POINTS)) {
                // Each return in this block ends binding, so eligible, redeemed and null
                // redemption statuses never reach the installment check below; only INELIGIBLE and
                // UNKNOWN fall through to it.
                if (transaction.getPointsRedemptionStatusType() == null) {
                    holder.loadableRowTitle.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    switch (transaction.getPointsRedemptionStatusType()) {
                        case ELIGIBLE:
                            OfferDetails offerDetails = transaction.getOfferDetails();
                            if (offerDetails != null) {
                                // Eligible rows take their text from the offer's savings type; a
                                // missing offer or any other savings type gets the plain eligible
                                // text, all in green with the points glyph.
                                if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                                    applyRowStyle(holder, R.string.redeemable_with_points_and_immediate_discount, R.color.ebooktje_green, R.drawable.ic_points_glyph);
                                } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                                    applyRowStyle(holder, R.string.eligible_for_points_redemption_and_rebate, R.color.ebooktje_green, R.drawable.ic_points_glyph);
                                } else {
                                    applyRowStyle(holder, R.string.eligible_for_points_redemption, R.color.ebooktje_green, R.drawable.ic_points_glyph);
                                }
                            } else {
                                applyRowStyle(holder, R.string.eligible_for_points_redemption, R.color.ebooktje_green, R.drawable.ic_points_glyph);
                            }
                            return;
                        case INELIGIBLE:
                        case UNKNOWN:
                            holder.loadableRowTitle.setVisibility(View.INVISIBLE);
                            break;
                        case REDEEMED:
                            applyRowStyle(holder, R.string.traveller_ebooking, R.color.turquoise, R.drawable.ic_points_redeemed);
                            return;
                    }
                }
            }

            if (BANKING.getRules().hasFeature("InstallmentPayment") &&
                    BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)) {

                // Looked up before the CONVERTED check, but it is only used inside that branch.
                final InstallmentPaymentEligibilityTypeResourceWrapper installmentPaymentEligibilityTypeResourceWrapper = InstallmentPaymentEligibilityTypeResourceWrapperKt.find(transaction.getInstallmentPaymentEligibilityType());

                if (transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.CONVERTED) {
                    applyRowStyle(holder,
                            installmentPaymentEligibilityTypeResourceWrapper.getTransactionRowTextRes(),
                            installmentPaymentEligibilityTypeResourceWrapper.getTransactionRowTextColorRes(),
                            installmentPaymentEligibilityTypeResourceWrapper.getTransactionRowDrawableRes());
                } else {
                    // With no precheck status yet, the row shows its loading state and binding
                    // stops here.
                    if (transaction.getTransactionPrecheckStatus() == null) {
                        holder.loadableRow.setLoading(true);
                        return;
                    }

                    final InstallmentPrecheckEligibilityTypeResourceWrapper installmentPrecheckEligibilityTypeResourceWrapper = InstallmentPrecheckEligibilityTypeResourceWrapperKt.find(transaction.getTransactionPrecheckStatus());

                    // UNKNOWN hides the title. Any other status styles it with that status's color
                    // and icon, and the text comes from rowHeaderTitleTextRes only when it equals
                    // eligible_for_payment_plan.
                    if (transaction.getTransactionPrecheckStatus() == PrecheckStatus.UNKNOWN) {
                        holder.loadableRowTitle.setVisibility(View.INVISIBLE);
                    } else if (rowHeaderTitleTextRes == R.string.eligible_for_payment_plan) {
                        applyRowStyle(holder,
                                rowHeaderTitleTextRes,
                                installmentPrecheckEligibilityTypeResourceWrapper.getTransactionRowTextColorRes(),
                                installmentPrecheckEligibilityTypeResourceWrapper.getTransactionRowDrawableRes());
                    } else {
                        applyRowStyle(holder,
                                R.string.pay_in_installments,
                                installmentPrecheckEligibilityTypeResourceWrapper.getTransactionRowTextColorRes(),
                                installmentPrecheckEligibilityTypeResourceWrapper.getTransactionRowDrawableRes());
                    }
                }
            }
        }
    }

    /**
     * Sets the text, the color and a left-side icon from resource ids, then makes the title
     * visible; setViewData needs this last step because it hides the title at the start of each
     * bind.
     */
    public static void applyRowStyle(CreditCardTransactionHolder holder, int title, int textColor, int icon) {
        holder.loadableRowTitle.setText(title);
        holder.loadableRowTitle.setTextColor(holder.loadableRowTitle.getResources().getColor(textColor));
        holder.loadableRowTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        holder.loadableRowTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public CreditCardTransactionHolder setupViewHolder(View view) {
        CreditCardTransactionHolder holder = new CreditCardTransactionHolder();

        holder.dateView = view.findViewById(R.id.transaction_row_creditcard_date);

        holder.amountView = view.findViewById(R.id.transaction_row_creditcard_amount);
        holder.cardNumberView = view.findViewById(R.id.transaction_row_creditcard_number);
        holder.descriptionView = view.findViewById(R.id.transaction_row_creditcard_description);
        holder.pendingView = view.findViewById(R.id.transaction_row_creditcard_amount_pending);
        holder.parentView = view.findViewById(R.id.transaction_row_creditcard_parent);
        holder.actionButton = view.findViewById(R.id.action_button_rowitem);
        holder.loadableRowTitle = view.findViewById(R.id.loadable_row_title);
        holder.loadableRow = view.findViewById(R.id.loadable_row);
        holder.dateDivider = view.findViewById(R.id.date_divider);

        // Clicks are cleared here; on tablets setViewData installs the row click listener on every
        // bind.
        holder.parentView.setOnClickListener(null);
        holder.parentView.setClickable(false);

        // On phones the root view is marked not important for accessibility and the parent view is
        // marked important, so screen readers treat the parent as the row.
        if (!DisplayUtils.isTabletLayout((Context) contextRef.get())) {
            ViewCompat.setImportantForAccessibility(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (holder.parentView != null) {
                ViewCompat.setImportantForAccessibility(holder.parentView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }

        return holder;
    }

    @Override
    public boolean shouldShowDate(Transaction transaction) {
        final String itemWrapperPreviousDate;

        Date previousDate = getPreviousDate(transaction);
        // Compares formatted strings, not Date values. Under a format that keeps only the day, two
        // transactions at different times on the same day give the same string, so only the first
        // of them shows the date. The first row has no previous date, so equals(null) is false and
        // its date always shows.
        itemWrapperPreviousDate = previousDate == null ? null : DateUtils.formatDate(previousDate, this.getDateFormat());
        return !DateUtils.formatDate((transaction.getDate() == null ? transaction.getPostedDate() : transaction.getDate()), this.getDateFormat()).equals(itemWrapperPreviousDate);
    }

    public AccountRules getAccountRules() {
        // Fetched from the global BANKING rules on each call rather than cached.
        return BANKING.getRules().getAccountRules();
    }

    /**
     * Does nothing; the flags and the header text stay as they were set.
     */
    @Override
    public void reset() {

    }

    @Override
    public void setShowMaskedCreditCardNumber(boolean showMaskedCreditCardNumber) {
        this.showMaskedCardNumber = showMaskedCreditCardNumber;
    }

    /**
     * The flag is ignored; these rows have no running balance view.
     */
    @Override
    public void setIsShowingRunningBalance(boolean isShowingRunningBalance) {
    }

    @Override
    public void setShouldShowDateHeader(boolean shouldShowDateHeader) {
        this.showDateHeader = shouldShowDateHeader;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Rows are enabled only on tablets. A cleared context is treated as a phone.
     */
    @Override
    public boolean isEnabled(int position) {
        final Context context = (Context) this.contextRef.get();
        return context != null && context.getResources().getBoolean(R.bool.is_tablet);
    }

    @Override
    public boolean shouldSetupViewHolder(@NonNull Object viewHolder) {
        // Returns true only when the object is not already a CreditCardTransactionHolder, so setup
        // runs just for holders this adapter has not built.
        return !(viewHolder instanceof CreditCardTransactionHolder);
    }

    @Override
    public Transaction getItemData(int position) {
        // Positions run one ahead of list indices: position 3 reads item 2, and position 0 asks
        // for index -1.
        return this.getItem(position - 1);
    }

    public void setTransactionRowHeaderTitleTextRes(@StringRes int stringRes) {
        this.rowHeaderTitleTextRes = stringRes;
    }
}
