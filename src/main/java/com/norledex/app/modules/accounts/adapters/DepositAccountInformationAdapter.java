/*
 * Builds the ordered rows for a deposit account's information screen. The constructor caches the
 * context, highlight colour and tablet flag, and installs the view-holder factory. Callers push
 * optional data through setDepositDetails, setDepositLimits and setChangeAccountTypeEligibility,
 * and prepare reads those fields each time it rebuilds the list. prepare clears the list and
 * appends header, identity, wire-transfer, segment, designation, void-cheque, statement, limit and
 * card-action rows. Each row is gated by BANKING rules, rollout services, account predicates or
 * the tablet_layout resource, and becomes a ViewHolderModelImpl with an integer type code (400 to
 * 407 here), an id and an optional data model.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.DepositAccountInformationViewHolderFactory;
import com.norledex.app.modules.accounts.rules.AccountDepositRules;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.data.StopPaymentUseCase;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.SegmentBenefit;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.List;

public class DepositAccountInformationAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * Null until setDepositLimits is called; it is handed to shouldShowDepositAccountLimits, and
     * prepare reads the ABM and POS values from it only when that rule returns true.
     */
    public AccountDepositWithdrawPurchaseLimits depositLimits;
    /**
     * Null until setDepositDetails is called; when it or its segment benefit is null, prepare
     * leaves the segment row out.
     */
    public AccountDetailDeposit depositDetails;
    public final Account account;
    /**
     * Resolved once from R.color.highlight and applied to the value text of every
     * TitleSubtitleValueData row that prepare builds.
     */
    public final int highlightColor;
    public final Context context;
    /**
     * Cached from DisplayUtils.isTabletLayout at construction and used only for the leading row in
     * prepare; the other tablet checks read R.bool.tablet_layout again on each call.
     */
    public final boolean tabletLayout;
    /**
     * Invoked on every prepare; its boolean result alone decides whether the stop-payments row is
     * added.
     */
    public final StopPaymentUseCase stopPaymentUseCase;
    /**
     * Defaults to false, so the change-account-type row stays hidden until a caller passes true
     * through setChangeAccountTypeEligibility.
     */
    public boolean changeAccountTypeEligibility = false;

    /**
     * Colour and tablet flag are read from the context once here and kept in final fields, so they
     * reflect the context as it was at construction.
     */
    public DepositAccountInformationAdapter(Context context, @NonNull Account account, StopPaymentUseCase stopPaymentUseCase) {
        this.account = account;
        this.stopPaymentUseCase = stopPaymentUseCase;
        highlightColor = ContextCompat.getColor(context, R.color.highlight);
        this.context = context;
        // Assigns the factory field inherited from BaseFactoryRecyclerAdapter; prepare only builds
        // models, and this factory is the one paired with the type codes it emits.
        this.factory = new DepositAccountInformationViewHolderFactory();
        tabletLayout = DisplayUtils.isTabletLayout(context);
    }

    /**
     * Set's the account deposit details in order to show the current eligible segment
     */
    public void setDepositDetails(AccountDetailDeposit details) {
        // Only stores the value; the segment row changes on the next prepare.
        depositDetails = details;
    }

    /**
     * Sets the deposit account limits
     * @param limits model containing the deposit account limits
     */
    public void setDepositLimits(AccountDepositWithdrawPurchaseLimits limits) {
        // Only stores the value; the limit rows and the statement button divider change on the
        // next prepare.
        this.depositLimits = limits;
    }

    /**
     * Add the button header to Deposit chequing actions
     */
    public final void addButtonHeader(int buttonStringResource, List<ViewHolderModel> result) {
        // Builds a header row whose only content is a visible button labelled by the given string
        // resource, appended with type 400 under id my_deposit_chequing.
        TitleSubtitleButtonHeaderData.Builder data =
                new TitleSubtitleButtonHeaderData.Builder();

        data.setButtonText(buttonStringResource).setButtonVisibility(View.VISIBLE);

        // Uses the same rule that prepare checks before the limit rows; since prepare calls this
        // just before that block, the divider appears only when limit rows follow the button.
        if (BANKING.getRules().getAccountRules().shouldShowDepositAccountLimits(account, depositLimits)) {
            data.setBottomDividerVisibility(View.VISIBLE);
        }

        result.add(new ViewHolderModelImpl(400, R.id.my_deposit_chequing, data.build()));
    }

    public void setChangeAccountTypeEligibility(boolean accountTypeEligibility){
        // Only stores the flag; prepare combines it with the tablet_layout resource and
        // shouldShowAccountConversion.
        changeAccountTypeEligibility = accountTypeEligibility;
    }

    /**
     * Format limit value to a readable format. If the limit value is not a number then the not available string is returned
     * @param value string value of the deposit limit value
     */
    public final String formatLimit(String value) {
        // Non-numeric input returns the not-available string, so Double.parseDouble is reached
        // only for values that CurrencyUtils.isNumber accepts.
        if(CurrencyUtils.isNumber(value)) {
            // Passes "CAD", 2 and the account's USD flag to formatCurrency; in prepare this result
            // is the second argument of the limit rows' setValue.
            return CurrencyUtils.formatCurrency(Double.parseDouble(value), "CAD", 2, account.isUSDAccount()).toString();
        } else{
            return context.getString(R.string.account_details_not_available);
        }
    }

    /**
     * Rows show in the order they are appended, so moving a block changes on-screen order: account
     * information comes first and card actions last.
     */
    @Override
    public void prepare(List<ViewHolderModel> result) {
        //Only proceed if the account is available
        if(account != null) {
            // Clearing first makes every call a full rebuild, so repeated prepare calls do not
            // duplicate rows.
            result.clear();

            if(tabletLayout){
                // Tablet layouts get one extra leading row of type 402 before any other content.
                result.add(new ViewHolderModelImpl(402, 2132020992));
            }

            // The conversion feature starts from the AccountTypeConversion rules flag; when
            // rollout services exist, JEDI must also be shown, and with no rollout services the
            // rules flag alone decides.
            boolean showJediFeature = BANKING.getRules().hasFeature("AccountTypeConversion");
            RolloutServices rolloutServices = BANKING.getSessionInfo().getRolloutServices();

            if (rolloutServices != null) {
                showJediFeature = showJediFeature && BANKING.getSessionInfo()
                        .getRolloutServices()
                        .isFeatureShown(RolloutServices.Feature.JEDI);
            }

            // Also requires a smart-tier account: for example, flag on and JEDI shown but not
            // smart-tier gives no conversion row.
            boolean showAccountTypeConversion = showJediFeature && account.isSmartTierAccount();

            if (showAccountTypeConversion) {
                // This row carries no data model, only type 406 and its id.
                result.add(new ViewHolderModelImpl(406,
                        R.id.title_part_my_automatic_account, null));
            }

            TitleSubtitleButtonHeaderData.Builder header = new TitleSubtitleButtonHeaderData.Builder();
            header.setTitle(R.string.account_details_information)
                    .setBottomDividerVisibility(View.VISIBLE);
            // The section title row uses the string resource as its id rather than an R.id value.
            result.add(new ViewHolderModelImpl(400, R.string.account_details_information, header.build()));

            // The second setValue argument is the spoken form, built by
            // toCharactersReadIndividually so screen readers read the value character by
            // character.
            TitleSubtitleValueData.Builder institute =
                    new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.my_financial_institution)
                    .setTitle(R.string.account_details_financial_institution)
                    .setValue("010", AccessibilityUtils.toCharactersReadIndividually("010"));
                        institute.setValueColor(highlightColor);

            result.add(new ViewHolderModelImpl(403, R.id.my_financial_institution, institute.build()));


            // Transit and account number follow the same pattern, taking both display text and
            // spoken text from the account.
            TitleSubtitleValueData.Builder transit =
                    new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.my_transit)
                            .setTitle(R.string.account_details_transit)
                    .setValue(account.getTransit(), AccessibilityUtils.toCharactersReadIndividually(account.getTransit()));
                        transit.setValueColor(highlightColor);

            result.add(new ViewHolderModelImpl(403, R.id.my_transit, transit.build()));

            TitleSubtitleValueData.Builder accountNumber =
                    new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.my_account_number)
                            .setTitle(R.string.account_details_account_number)
                    .setValue(account.getNumber(), AccessibilityUtils.toCharactersReadIndividually(account.getNumber()));
                        accountNumber.setValueColor(highlightColor);

            result.add(new ViewHolderModelImpl(403, R.id.my_account_number, accountNumber.build()));

            // All four must hold: the cadDepositWireTransferDetails flag, a deposit account, the
            // tablet_layout resource and a non-USD account.
            if (BANKING.getRules().hasFeature("cadDepositWireTransferDetails") &&
                    account.isDepositAccount() && context.getResources().getBoolean(R.bool.tablet_layout) &&
                    !account.isUSDAccount()) {

                TitleSubtitleButtonHeaderData.Builder wireTransferDetails = new TitleSubtitleButtonHeaderData.Builder();
                wireTransferDetails.setButtonText(context.getResources().getString(R.string.deposit_account_information_show_deposit_account_details_button_text))
                        .setButtonContentDescription(context.getString(R.string.deposit_account_information_show_deposit_account_details_button_text_acc))
                        .setTopMarginVisibility(View.GONE)
                        .setTitleWithDefaultStyle(R.string.deposit_account_information_show_deposit_account_details_section_title)
                        .shouldUnderlineButtonData(true)
                        .setBottomDividerVisibility(View.GONE)
                        .setButtonVisibility(View.VISIBLE);

                result.add(new ViewHolderModelImpl(
                        407,
                        R.id.my_wire_transfer_details,
                        wireTransferDetails.build()));
            }

            // Both the details object and its segment benefit must be present, otherwise the
            // segment row is omitted entirely.
            if(depositDetails != null && depositDetails.getSegmentBenefit() != null){
                // When SegmentBenefit.find returns null, the raw segment string is shown as it is
                // instead of a localized label, so the row is still added.
                SegmentBenefit segmentBenefit = SegmentBenefit.find(depositDetails.getSegmentBenefit());

                TitleSubtitleValueData.Builder sb = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.my_account_segment)
                        .setTitle(R.string.account_details_segmentBenefit)
                        .setValue(segmentBenefit != null ?
                                        context.getText(segmentBenefit.getResId()) :
                                        depositDetails.getSegmentBenefit())
                        .setInfoButtonData(R.drawable.ic_questionmark, context.getString(R.string.account_details_segmentBenefit_definition))
                        .setInfoButtonVisibility(View.VISIBLE);

                sb.setValueColor(highlightColor);

                result.add(new ViewHolderModelImpl(403, R.id.my_account_segment, sb.build()));
            }

            // This rule takes no account argument; when it passes, the row shows
            // account.getDetails().designation directly.
            if(BANKING.getRules().getAccountRules().hasBankCardDesignation()) {
                TitleSubtitleValueData.Builder value =
                        new TitleSubtitleValueData.Builder()
                                .setCustomId(R.id.my_account_designation)
                                .setTitle(R.string.account_details_designation)
                                .setValue(account.getDetails().designation);
                value.setValueColor(highlightColor);

                result.add(new ViewHolderModelImpl(403, R.id.my_account_designation, value.build()));
            }

            // The void cheque row needs the VoidCheque flag, the tablet_layout resource and
            // account.canViewVoidCheque().
            if(BANKING.getRules().hasFeature("VoidCheque") && context.getResources().getBoolean(R.bool.tablet_layout) && account.canViewVoidCheque()) {
                TitleSubtitleButtonHeaderData.Builder viewVoidchequeRowAdapter = new TitleSubtitleButtonHeaderData.Builder();
                viewVoidchequeRowAdapter.setButtonText(context.getResources().getString(R.string.account_information_view_void_cheque_button))
                        .setTopMarginVisibility(View.GONE)
                        .setTitleWithDefaultStyle(R.string.account_information_view_void_cheque_title)
                        .shouldUnderlineButtonData(true)
                        .setBottomDividerVisibility(View.GONE)
                        .setButtonVisibility(View.VISIBLE);

                result.add(new ViewHolderModelImpl(405, R.id.view_void_cheque, viewVoidchequeRowAdapter.build()));
            }

            // At most one statement button is added: foreign accounts on non-tablet layouts get
            // the browser e-statement label, and every other account passing canShowEStatement
            // gets the plain statements label.
            if (BANKING.getRules().getAccountRules().canShowEStatement(account) && account.isForeignAccount()
                    && !context.getResources().getBoolean(R.bool.tablet_layout)) {
                addButtonHeader(R.string.banks_headers_view_estatements_on_the_browser, result);
            } else if (BANKING.getRules().getAccountRules().canShowEStatement(account)) {
                addButtonHeader(R.string.account_information_view_statements, result);
            }

            // This block is the only place depositLimits is dereferenced, and only after the rule
            // approves the account and limits.
            if (BANKING.getRules().getAccountRules().shouldShowDepositAccountLimits(account, depositLimits)) {

                String ABMLimit = depositLimits.getAbmLimit();
                String POSLimit = depositLimits.getPosLimit();
                // Limits arrive as strings. The display text uses formatCurrency with 1 and falls
                // back to "-", while the second value comes from formatLimit with 2 and the
                // not-available fallback; a non-numeric ABMLimit therefore shows "-".
                TitleSubtitleValueData.Builder limit = new TitleSubtitleValueData.Builder()
                .setCustomId(R.id.ATM_withdrawal_limit)
                .setTitle(R.string.banks_headers_atm_withdrawal_limit)
                .setValue(CurrencyUtils.isNumber(ABMLimit) ?
                        CurrencyUtils.formatCurrency(Double.parseDouble(ABMLimit), "CAD", 1, account.isUSDAccount()).toString() : "-",
                        formatLimit(ABMLimit))
                .setInfoButtonVisibility(View.VISIBLE)
                .setInfoButtonData(R.drawable.ic_questionmark, context.getString(R.string.banks_accessibility_info_popup_atm_limit));
                    limit.setValueColor(highlightColor);

                result.add(new ViewHolderModelImpl(403, R.id.ATM_withdrawal_limit, limit.build()));

                // USD accounts get only the ATM limit row; the POS purchase limit row is added for
                // other accounts only.
                if(!account.isUSDAccount()) {
                    TitleSubtitleValueData.Builder posLimit = new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.POS_withdrawal_limit)
                            .setTitle(R.string.banks_headers_pos_withdrawal_purchase_limit)
                            .setValue(CurrencyUtils.isNumber(POSLimit) ?
                                    CurrencyUtils.formatCurrency(Double.parseDouble(POSLimit), "CAD", 1, account.isUSDAccount()).toString() : "-",
                                    formatLimit(POSLimit))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .setInfoButtonData(R.drawable.ic_questionmark, context.getString(R.string.banks_accessibility_info_popup_atm_purchase_limit));
                    posLimit.setValueColor(highlightColor);
                    result.add(new ViewHolderModelImpl(403, R.id.POS_withdrawal_limit, posLimit.build()));
                }

            }

            // A new AccountDepositRules is created on each prepare and supplies the manage-card,
            // conversion and GPay debit decisions below.
            final AccountDepositRules accountRules = new AccountDepositRules();

            final boolean shouldShowManageMyCard = accountRules.shouldShowManageMyCard(account);
            // Unlike the JEDI check above, missing rollout services turn this rollout off.
            final boolean isGGayDebitRolloutEnabled = rolloutServices != null
                    && rolloutServices.isFeatureShown(RolloutServices.Feature.GPAY_DEBIT);
            final boolean shouldShowAccountConversion = accountRules.shouldShowAccountConversion();
            final boolean shouldShowGPayDebit = accountRules.shouldShowGPayDebit(account, isGGayDebitRolloutEnabled, AccountsManager.getInstance().getAccountGroups());
            // Evaluated once here so its value holds for the rest of this prepare call.
            final boolean showStopPayments = stopPaymentUseCase.invoke();

            // Needs the tablet_layout resource, the conversion rule and the eligibility flag set
            // from outside, all true.
            final boolean showAccountTypeChange = context.getResources().getBoolean(R.bool.tablet_layout) && shouldShowAccountConversion && changeAccountTypeEligibility;

            // The card section header appears when the manage card, Journie rewards or GPay debit
            // row will follow; the choose-PIN, account-type and stop-payment rows can appear
            // without it.
            if (shouldShowManageMyCard || showJourneRewardsRules() || shouldShowGPayDebit) {
                TitleSubtitleButtonHeaderData.Builder myCard = new TitleSubtitleButtonHeaderData.Builder();
                myCard.setTitle(R.string.card_module_header_mine)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .setTopMarginVisibility(View.VISIBLE);

                result.add(new ViewHolderModelImpl(400, R.string.card_module_header_mine, myCard.build()));
            }

            if (shouldShowManageMyCard) {
                final TitleSubtitleDescriptionActionIconData.Builder manageCardAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_forward)
                        .setTitle(R.string.account_details_manage_my_bank_card)
                        .setDescriptionIcon(R.drawable.ic_no_card_24dp);

                result.add(new ViewHolderModelImpl(404, R.id.my_manage_my_card, manageCardAdapter.build()));
            }


            // Choose PIN is decided by the AccountDetailsDsrRulesImpl singleton rather than
            // AccountDepositRules, and is not part of the card header condition.
            if (AccountDetailsDsrRulesImpl.getInstance().shouldShowChoosePinIcon(account)) {
                final TitleSubtitleDescriptionActionIconData.Builder choosePINAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_forward)
                        .setTitle(R.string.my_card_choose_pin)
                        .setDescriptionIcon(R.drawable.ic_pin_24dp);

                result.add(new ViewHolderModelImpl(404, R.id.choose_pin, choosePINAdapter.build()));
            }

            // showJourneRewardsRules is called again here, so the rules are evaluated once for the
            // header and once for this row.
            if (showJourneRewardsRules()) {
                final TitleSubtitleDescriptionActionIconData.Builder jediRewardsAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIcon(R.drawable.ic_jedi_rewards)
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setTitle(R.string.jedi_rewards)
                        .setActionIcon(R.drawable.ic_forward);

                result.add(new ViewHolderModelImpl(404, R.id.my_jedi_rewards, jediRewardsAdapter.build()));
            }

            if (shouldShowGPayDebit) {
                final TitleSubtitleDescriptionActionIconData.Builder gpayDebitAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_forward)
                        .setTitle(R.string.account_details_gpay_debit)
                        .setDescriptionIcon(R.drawable.ic_google_pay_viij);

                result.add(new ViewHolderModelImpl(404, R.id.my_gpay_debit, gpayDebitAdapter.build()));
            }

            if(showAccountTypeChange) {
                final TitleSubtitleDescriptionActionIconData.Builder accountTypeChangeAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_forward)
                        .setTitle(R.string.account_details_change_account_type)
                        .setDescriptionIcon(R.drawable.ic_globe_currency);

                result.add(new ViewHolderModelImpl(404, R.id.my_change_account_type, accountTypeChangeAdapter.build()));
            }

            if (showStopPayments) {
                final TitleSubtitleDescriptionActionIconData.Builder stopPaymentsAdapter = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_forward)
                        .setTitle(R.string.stop_payments_header)
                        .setDescriptionIcon(R.drawable.ic_stop_payment);

                result.add(new ViewHolderModelImpl(404, R.id.stop_payments, stopPaymentsAdapter.build()));
            }

        }
    }

    /**
     * True only when the JournieRewards flag is on and the Journie rewards rules allow product
     * details for this account.
     */
    private boolean showJourneRewardsRules() {
        return BANKING.getRules().hasFeature("JournieRewards")
                && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account);

    }
}
