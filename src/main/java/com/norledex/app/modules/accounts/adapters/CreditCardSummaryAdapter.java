/*
 * Builds the ordered rows of a credit-card account summary list for a RecyclerView. prepare clears
 * the list it is given and appends view-holder models section by section: an optional insights
 * widget, credit details, statement and payment details, tablet benefits, card details and menu
 * entries. Each row is chosen from the account, its credit details, the global BANKING rules,
 * feature flags and whether the tablet layout is in use. The factory set in the constructor maps
 * these models to holders, and onBindViewHolder passes the my-cards row's icon view to the
 * feature-highlight callback. Account data sits in public fields that setters replace, and only
 * some of those setters also call notifyDataSetChanged.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileMerchantStatusType;
import com.norledex.app.modules.accounts.data.model.CardBenefitsData;
import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.tools.CreditCardSummaryFeatureHighlightCallback;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.InsuranceCoverage;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AeroplanProductCode;
import com.norledex.ebanking.types.InsuranceCoverageType;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleActionIconProgressBarData;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.models.ContextualInsightsWidget;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.List;

/**
 * Credit account summary
 */
public class CreditCardSummaryAdapter extends BaseFactoryRecyclerAdapter {
    /**
     * Current account. prepare reads its details, product code and rule results, and dereferences
     * it in the card-details section, so it must be non-null whenever creditAccountDetails is
     * non-null.
     */
    public Account                                 account;
    /**
     * Gates the whole list. While this is null, prepare returns before clearing, so any rows
     * already in the list stay as they were.
     */
    public AccountDetailCredit                     creditAccountDetails;
    /**
     * Pending amount for the credit details section. It is handed to Funds.format and
     * Funds.formatContentDescription as is.
     */
    public Funds                                   pendingTotal;
    public CardProduct                             cardProduct;
    /**
     * Resolved once from the constructor's context and final, so it is applied unchanged to every
     * value row prepare builds.
     */
    public final int                               valueColor;
    /**
     * May be null. The first time prepare builds the card-on-file row it replaces null with
     * DEFAULT, and that replacement stays in this field.
     */
    public CardOnFileMerchantStatusType            cardOnFileStatus;
    /**
     * Optional lookup keyed by product code. A null mapping, a null map, or a missing or non-true
     * entry all leave the mapped travel entry point unchosen.
     */
    public ExpediaFeatureVisibilityMapping         expediaVisibilityMapping;
    /**
     * Dereferenced in onBindViewHolder without a null check, so binding a my-cards row needs a
     * non-null callback.
     */
    public final CreditCardSummaryFeatureHighlightCallback featureHighlightCallback;
    /**
     * Supplies the localized titles for benefit, reward and travel rows. Every read checks both
     * the object and the title, falling back to "" when either is null.
     */
    public CardBenefitsData                        cardBenefitsData;

    /**
     * Nullable. When it is null, prepare skips the insights widget row entirely.
     */
    public AccountViewModel accountViewModel;

    /**
     * Accepts a null view model. cardBenefitsData starts as a fresh CardBenefitsData, so title
     * lookups have an object to read before updateCardBenefitsData supplies real data.
     */
    public CreditCardSummaryAdapter(Context context, Account account, AccountDetailCredit creditAccountDetails,
                                    Funds pendingTotal,
                                    CardProduct cardProduct,
                                    CardOnFileMerchantStatusType cardOnFileMerchantStatusType,
                                    CreditCardSummaryFeatureHighlightCallback featureHighlightCallback,
                                    @Nullable AccountViewModel accountViewModel) {
        this.account = account;
        this.creditAccountDetails = creditAccountDetails;
        this.pendingTotal = pendingTotal;
        this.cardProduct = cardProduct;
        this.valueColor = ContextCompat.getColor(context, R.color.cc_summary_value);
        // factory is a base-class field. Assigning it here makes the credit-card summary factory
        // the source of holders for the models built in prepare.
        this.factory = new CreditCardSummaryViewHolderFactory();
        this.cardOnFileStatus = cardOnFileMerchantStatusType;
        this.featureHighlightCallback = featureHighlightCallback;
        this.accountViewModel = accountViewModel;
        this.cardBenefitsData = new CardBenefitsData();
    }

    /**
     * A null argument is ignored, keeping the previous data and skipping the refresh. Otherwise
     * the new titles are stored and notifyDataSetChanged is called so the bound rows are redrawn.
     */
    public void updateCardBenefitsData(CardBenefitsData data) {
        if(data != null) {
            cardBenefitsData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Fetched from the global BANKING rules on every call instead of being cached, so each check
     * in prepare reads the current rules object.
     */
    public static CreditCardAccountRules getCreditCardRules() {
        return BANKING.getRules().getCreditCardAccountRules();
    }

    /**
     * Reads a boolean resource through the application context. True sends prepare down its tablet
     * branches, and the statement section reads the same resource again inline.
     */
    public static boolean isTabletLayout() {
        return BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
    }

    public void setAutopayEnabled(Boolean autopayEnabled) {

    }

    /**
     * The parameter shadows the cardProduct field, and addCardBenefits passes the field in. The
     * result is "" when the product or its URL object is null; otherwise it is the URL's localized
     * value.
     */
    public String getCreditCardBenefitsUrl(CardProduct cardProduct) {
        String benefitsUrl = "";
        if (cardProduct != null && cardProduct.getCardBenefitsUrl() != null) {
            benefitsUrl = cardProduct.getCardBenefitsUrl().getLocalizedValue();
        }
        return benefitsUrl;
    }

    /**
     * Static, so it uses the application context for its strings and needs no instance state. It
     * appends one row at the end of the list. prepare calls it from both branches of the
     * authorized-card check, each time only when the installment entry-point rule allows it.
     */
    public static void addInstallmentPaymentEntry(List<ViewHolderModel> list) {

        TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIconVisibility(View.VISIBLE)
                .setActionIcon(R.drawable.ic_cc_summary_chevron)
                .setTitle(BANKING.getApplicationContext().getString(R.string.cc_summary_installments),
                        BANKING.getApplicationContext().getString(R.string.cc_summary_installments_subtitle))
                .setDescriptionIcon(R.drawable.ic_cc_summary_installments);
        list.add(new ViewHolderModelImpl(405, R.id.itemInstallmentPayment, builder.build()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The base binding runs first, so the row's views already hold their data before the child
        // icon view is looked up for the highlight.
        super.onBindViewHolder(holder, position, payloads);
        // The my-cards row is recognised by comparing the holder's item id with R.id.itemMyCards,
        // the same id prepare gives that row. Its second icon view is passed to the callback
        // together with the adapter position.
        if (holder.getItemId() == R.id.itemMyCards) {
            View itemMyCards = holder.itemView.findViewById(R.id.view_icon_item_two);
            featureHighlightCallback.manageMyCardFeatureHighlight(position, itemMyCards);
        }
    }

    /**
     * Rebuilds the full row list. Rows are appended in display order, so moving a block of add
     * calls changes where that block appears.
     */
    @Override
    public void prepare(List<ViewHolderModel> list) {

        // If credit details have not loaded, nothing is built, and the list is not even cleared.
        if (creditAccountDetails == null) {
            return;
        }
        // Clearing happens only after the null check. Everything below rebuilds the list from an
        // empty state.
        list.clear();
        // The insights row needs a phone, a non-null view model and that model's approval for this
        // account. It is added only when the widget state already holds a value.
        if (DisplayUtils.isPhone() && accountViewModel != null && accountViewModel.shouldShowContextualInsightsWidget(account)) {
            if (accountViewModel.getContextualInsightsWidgetState().getValue() != null){
                ContextualInsightsWidget contextualInsightsWidget = (ContextualInsightsWidget) accountViewModel.getContextualInsightsWidgetState().getValue();
                if (list.size() > 0 && list.get(0).getViewHolderType() == 412){
                    list.remove(0);
                }
                // Inserted at index 0 so the insights widget comes before every section added
                // afterwards.
                list.add(0, new ViewHolderModelImpl(412, contextualInsightsWidget));
            }
        }

        // The credit details section holds a header, then available credit, pending and
        // credit-limit rows, then an insurance row when coverages exist. The rules can hide the
        // whole section for this account.
        if (getCreditCardRules().showCreditDetailsSection(account)) {
            // Credit Details
            TitleSubtitleButtonHeaderData headerData = new TitleSubtitleButtonHeaderData.Builder()
                    .setTitle(R.string.cc_summary_credit_details)
                    .setBottomDividerVisibility(View.VISIBLE).build();
            list.add(new ViewHolderModelImpl(400, R.string.cc_summary_credit_details, headerData));


            Funds available = creditAccountDetails.getAvailableCredit();
            // Each value row uses its view id both as the model id and as the builder's custom id.
            // The available and pending rows also get an info button with explanatory text.
            list.add(new ViewHolderModelImpl(410, R.id.labelAvailableCredit,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelAvailableCredit)
                                    .setTitle(R.string.cc_summary_available_credit)
                                    .setValue(Funds.format(available), Funds.formatContentDescription(available))
                                    .setValueColor(valueColor)
                                    .setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_available_credit_info))
                                    .setInfoButtonVisibility(View.VISIBLE)
                                    .build())
            );

            list.add(new ViewHolderModelImpl(410, R.id.labelAvailableCreditPending,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelAvailableCreditPending)
                                    .setTitle(R.string.cc_summary_pending)
                                    .setValue(Funds.format(pendingTotal), Funds.formatContentDescription(pendingTotal))
                                    .setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_pending_info))
                                    .setInfoButtonVisibility(View.VISIBLE)
                                    .setValueColor(valueColor)
                                    .build())
            );

            Funds creditCardCreditLimit = creditAccountDetails.getCreditLimitAmount();
            list.add(new ViewHolderModelImpl(410, R.id.labelCreditCreditLimit,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelCreditCreditLimit)
                                    .setTitle(R.string.cc_summary_credit_limit)
                                    .setValue(Funds.format(creditCardCreditLimit), Funds.formatContentDescription(creditCardCreditLimit))
                                    .setValueColor(valueColor).build())
            );

            InsuranceCoverage[] insuranceCoverages = creditAccountDetails.getInsuranceCoverages();
            // The insurance row is added only for a non-null, non-empty coverage array. The joined
            // coverage string serves as both the shown value and the accessibility text.
            if (insuranceCoverages != null && insuranceCoverages.length != 0) {
                TitleSubtitleValueData.Builder dataBuilder = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.labelInsuranceCoverage)
                        .setTitle(R.string.cc_summary_insurance)
                        .setValue(creditAccountDetails.getStringInsuranceCoverages(), creditAccountDetails.getStringInsuranceCoverages())
                        .setValueColor(valueColor);
                // The info button is added if any coverage has the payment-protector type name.
                // The break stops at the first match, so coverages [A, PAYMENT_PROTECTOR, B] set
                // the button once, on the second element.
                for (InsuranceCoverage insuranceCoverage : insuranceCoverages) {
                    if (InsuranceCoverageType.CC_PAYMENT_PROTECTOR.equals(insuranceCoverage.getName())) {
                        dataBuilder.setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_insurance_info))
                                .setInfoButtonVisibility(View.VISIBLE);
                        break;
                    }
                }
                TitleSubtitleValueData data = dataBuilder.build();
                list.add(
                        new ViewHolderModelImpl(404, R.id.labelInsuranceCoverage,
                                data)
                );
            }
        }

        // The statement section covers statement date, balance or amount due, minimum payment and
        // due date, followed by the payment details header and its two rows. All of it is hidden
        // when the rules say so.
        if (getCreditCardRules().showStatementDetailsSection(account)) {
            // Statement Details
            TitleSubtitleButtonHeaderData.Builder statementDetailsBuilder =
                    new TitleSubtitleButtonHeaderData.Builder()
                            .setCustomId(R.id.labelStatementDetailsHeader)
                            .setTitle(R.string.cc_summary_statement_details).setBottomDividerVisibility(View.VISIBLE);

            // The eStatements header button needs both the general account rule and the
            // credit-card rule to pass.
            if (BANKING.getRules().getAccountRules().canShowEStatement(account) && getCreditCardRules().showEStatementsLink(account)) {
                statementDetailsBuilder.setButtonText(R.string.cc_summary_estatements)
                        .setButtonVisibility(View.VISIBLE);
            }

            // On a phone layout the header gains a second statements button and is added with type
            // 406. On a tablet it keeps type 400 and carries at most the eStatements button.
            if (!isTabletLayout()) {
                statementDetailsBuilder.setSecondButtonText(R.string.cc_summary_statements)
                        .setSecondButtonVisibility(View.VISIBLE);
                list.add(new ViewHolderModelImpl(406, R.id.labelStatementDetailsHeader, statementDetailsBuilder.build()));
            } else {
                list.add(new ViewHolderModelImpl(400, R.id.labelStatementDetailsHeader, statementDetailsBuilder.build()));
            }

            list.add(new ViewHolderModelImpl(410, R.id.labelLastStatement, new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.labelLastStatement)
                    .setTitle(R.string.cc_summary_statement_date)
                    .setSubtitleVisibility(View.GONE)
                    .setInfoButtonVisibility(View.GONE)
                    .setValue(creditAccountDetails.getFormattedStatementDate())
                    .setValueColor(valueColor).build()));

            // This is the same boolean resource that isTabletLayout reads.
            boolean isTablet = BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);

            // On a tablet the row shows the amount-due title, the getAmountDue value and a visible
            // info icon. On a phone it shows the statement-balance title and getStatementBalance,
            // and hides the info icon, although the info data is still set.
            int titleResId = isTablet ? R.string.cc_summary_amount_due : R.string.cc_summary_statement_balance;
            Funds amountDue = isTablet ? creditAccountDetails.getAmountDue() : creditAccountDetails.getStatementBalance();
            int straRulesInfoIconVisibility = isTablet ? View.VISIBLE : View.GONE;

            list.add(
                    new ViewHolderModelImpl(410, R.id.labelStatementBalance,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelStatementBalance)
                                    .setTitle(titleResId)
                                    .setValue(Funds.format(amountDue), Funds.formatContentDescription(amountDue))
                                    .setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_amount_due_info))
                                    .setInfoButtonVisibility(straRulesInfoIconVisibility)
                                    .setValueColor(valueColor).build()
                    )
            );

            // The minimum payment row always shows its info button. setValueColor is applied twice
            // with the same colour.
            Funds minimumPayment = creditAccountDetails.getMinimumPaymentDueAmount();
            list.add(new ViewHolderModelImpl(410, R.id.labelCreditMinimumPayment,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelCreditMinimumPayment)
                                    .setTitle(R.string.cc_summary_minimum_payment)
                                    .setValue(Funds.format(minimumPayment), Funds.formatContentDescription(minimumPayment))
                                    .setValueColor(valueColor)
                                    .setInfoButtonVisibility(View.VISIBLE)
                                    .setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_minimum_payment_info))
                                    .setValueColor(valueColor)
                                    .build()
                    )
            );

            // Shows the formatted next payment date under the payment-due-date title, with the
            // subtitle set visible.
            list.add(new ViewHolderModelImpl(410, R.id.labelCreditStrategyAmount,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelCreditStrategyAmount)
                                    .setTitle(R.string.cc_summary_payment_due_date)
                                    .setSubtitleVisibility(View.VISIBLE)
                                    .setValue(creditAccountDetails.getFormattedNextPaymentDate())
                                    .setValueColor(valueColor)
                                    .build()
                    )
            );

            // The payment details header and the last-payment rows sit inside the statement
            // branch, so hiding the statement section hides them too.
            TitleSubtitleButtonHeaderData.Builder paymentDetailsBuilder =
                    new TitleSubtitleButtonHeaderData.Builder()
                            .setTitle(R.string.cc_summary_payment_details).setBottomDividerVisibility(View.VISIBLE);
            list.add(new ViewHolderModelImpl(400, R.string.cc_summary_payment_details, paymentDetailsBuilder.build()));

            Funds lastPaymentAmount = creditAccountDetails.getLastPaymentAmount();
            list.add(new ViewHolderModelImpl(410, R.id.labelCreditLastPaymentAmount,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelCreditLastPaymentAmount)
                                    .setTitle(R.string.cc_summary_last_payment)
                                    .setValue(Funds.format(lastPaymentAmount), Funds.formatContentDescription(lastPaymentAmount))
                                    .setInfoButtonData(R.drawable.ic_cc_summary_info, BANKING.getApplicationContext().getString(R.string.cc_summary_last_payment_info))
                                    .setInfoButtonVisibility(View.VISIBLE)
                                    .setValueColor(valueColor)
                                    .build()
                    )
            );

            list.add(new ViewHolderModelImpl(410, R.id.labelCreditLastPaymentDate,
                            new TitleSubtitleValueData.Builder()
                                    .setCustomId(R.id.labelCreditLastPaymentDate)
                                    .setTitle(R.string.cc_summary_last_payment_date)
                                    .setValue(creditAccountDetails.getFormattedLastPaymentDate())
                                    .setValueColor(valueColor).build()
                    )
            );
        }

        // This benefits block is tablet-only. On a phone, the rewards hub row is added in the menu
        // section for both card-holder branches, while the rewards-program and card-benefits rows
        // are added there only outside the authorized-card branch.
        if (isTabletLayout()) {

            /* Card Benefits on Tablet */
            TitleSubtitleButtonHeaderData.Builder cardBenefitsBuilder =
                    new TitleSubtitleButtonHeaderData.Builder()
                            .setTitle(cardBenefitsData != null && cardBenefitsData.getCardBenefitsHeader() != null ? cardBenefitsData.getCardBenefitsHeader() : "")
                            .setBottomDividerVisibility(View.VISIBLE);
            list.add(new ViewHolderModelImpl(400, R.string.cc_summary_card_benefits, cardBenefitsBuilder.build()));

            // At most one travel or rewards entry is added, chosen in priority order. Rewards hub
            // comes first, then a true visibility-map entry for the product code with the feature
            // flag, then a product code the product-code enum resolves and matches with the same
            // flag. For example, if the rewards hub is enabled and the map entry is true, REWARDS
            // is chosen and the map is never consulted.
            if (AccountExtensionKt.isTravelBookingEnabled(account)) {
                CreditCardEntryPointType type = CreditCardEntryPointType.NONE;
                String productCode = AccountExtensionKt.getProductCode(account);
                if(AccountExtensionKt.isRewardsHubEnabled(account)){
                    type = CreditCardEntryPointType.REWARDS;
                } else if (expediaVisibilityMapping != null && expediaVisibilityMapping.getExpediaVisibilityMap() != null &&
                        Boolean.TRUE.equals(expediaVisibilityMapping.getExpediaVisibilityMap().get(productCode)) &&
                        BANKING.getRules().hasFeature("CIBCByExpedia")) {
                    type = CreditCardEntryPointType.CIBC_BY_EXPEDIA;
                } else if (AeroplanProductCode.fromCode(productCode) != null &&
                        AeroplanProductCode.fromCode(productCode).matches(productCode) &&
                        BANKING.getRules().hasFeature("CIBCByExpedia")) {
                    type = CreditCardEntryPointType.AEROPLAN;
                }

                // NONE reaches the default case and adds no row.
                switch(type){
                    case REWARDS:
                        addCibcRewards(list);
                        break;
                    case CIBC_BY_EXPEDIA:
                        TitleSubtitleDescriptionActionIconData.Builder creditCardBenefitsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                                .setDescriptionIconVisibility(View.VISIBLE)
                                .setActionIcon(R.drawable.ic_cc_summary_chevron)
                                .setTitle(cardBenefitsData != null && cardBenefitsData.getCibcByExpediaTitle() != null ? cardBenefitsData.getCibcByExpediaTitle() : "")
                                .setDescriptionIcon(R.drawable.ic_cc_summary_travel);
                        list.add(new ViewHolderModelImpl(405, R.id.itemCibcByExpediaEntryPoint, creditCardBenefitsBuilder.build()));
                        break;
                    case AEROPLAN:
                        TitleSubtitleDescriptionActionIconData.Builder aeroPlanBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                                .setDescriptionIconVisibility(View.VISIBLE)
                                .setActionIcon(R.drawable.ic_cc_summary_chevron)
                                .setTitle(cardBenefitsData != null && cardBenefitsData.getAeroPlanTitle() != null ? cardBenefitsData.getAeroPlanTitle() : "")
                                .setDescriptionIcon(R.drawable.ic_cc_summary_travel);
                        list.add(new ViewHolderModelImpl(405, R.id.itemAeroPlanEntryPoint, aeroPlanBuilder.build()));
                        break;
                    default:
                        break;
                }
            }

            // Journie Rewards
            if (BANKING.getRules().hasFeature("JournieRewards") && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account)){
                addJournieRewards(list);
            }


            // The card benefits row is appended last in the tablet block, after any travel and
            // rewards-program rows.
            addCardBenefits(list);
        }


        // The card details header is always added once credit details are present, and it gets a
        // top margin to separate it from the section above.
        TitleSubtitleButtonHeaderData creditCardDetailsHeader =
                new TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(R.string.cc_summary_card_details)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .setTopMarginVisibility(View.VISIBLE)
                        .build();
        list.add(new ViewHolderModelImpl(400, R.string.cc_summary_card_details, creditCardDetailsHeader));


        // account is dereferenced here, so a null account throws NullPointerException at this
        // point.
        AccountQuickDetails details = account.getDetails();
        boolean showPinOption = getCreditCardRules().showCardManagementEntryPoint();

        // The lock icon counts toward showing the my-cards row when either locking or unlocking is
        // allowed for these details.
        boolean showLock = new AccountDetailsDsrRulesImpl().shouldShowLockCardIcon(details)
                || new AccountDetailsDsrRulesImpl().shouldShowUnlockCardIcon(details);
        boolean showReportAndReplace = new AccountDetailsDsrRulesImpl().shouldShowReplaceDamagedCardIcon(details);
        boolean showReplaceLostCard = new AccountDetailsDsrRulesImpl().shouldShowReplaceLostStolenCardIcon(details);
        boolean showActivateCardOption = new AccountDetailsDsrRulesImpl().shouldShowActivateCardIcon(account);
        boolean showChoosePinOption = new AccountDetailsDsrRulesImpl().shouldShowChoosePinIcon(account);

        // The my-cards row needs the card-management entry point plus at least one of five card
        // actions. For example, entry point on and only activation allowed shows the row; entry
        // point off hides it even when all five actions are allowed.
        if (showPinOption && (showReplaceLostCard || showReportAndReplace || showLock || showActivateCardOption || showChoosePinOption)) {
            TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIcon(R.drawable.ic_cc_summary_chevron)
                    .setTitle(R.string.cc_summary_my_cards)
                    .setDescriptionIcon(R.drawable.ic_cc_summary_my_cards);
            list.add(new ViewHolderModelImpl(405, R.id.itemMyCards, builder.build()));

        }

        // The change-PIN row depends only on the choose-PIN check, not on the card-management
        // flag, so it can appear without the my-cards row.
        if(new AccountDetailsDsrRulesImpl().shouldShowChoosePinIcon(account)) {
            TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIconVisibility(View.VISIBLE)
                .setActionIcon(R.drawable.ic_cc_summary_chevron)
                .setTitle(R.string.cc_summary_change_pin)
                .setDescriptionIcon(R.drawable.ic_cc_summary_change_pin);
            list.add(new ViewHolderModelImpl(405, R.id.itemChangePin, builder.build()));
        }

        /*
         * Credit card menu items
         */
        if (AccountQuickDetails.CardHolderType.AUTHORIZED.equals(account.getDetails().cardHolderType) &&
                AccountQuickDetails.AccessLevel.CARD.equals(account.getDetails().accessLevel)) {
            if (getCreditCardRules().showDisplayInstallmentPaymentEntryPoint()) {
                addInstallmentPaymentEntry(list);
            }
            if(AccountExtensionKt.isRewardsHubEnabled(account) && !isTabletLayout()){
                addCibcRewards(list);
            }
        } else {
            // The payments row appears only when the rules allow making a payment for this
            // account.
            if (getCreditCardRules().shouldShowMakePaymentOption(account)) {
                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_payments)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_payments);
                list.add(new ViewHolderModelImpl(405, R.id.itemPayments, builder.build()));
            }

            // Journie Rewards
            if (!isTabletLayout() && BANKING.getRules().hasFeature("JournieRewards") && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account)){
                addJournieRewards(list);
            }
            if (getCreditCardRules().showDisplayInstallmentPaymentEntryPoint()) {
                addInstallmentPaymentEntry(list);
            }

            // The card-on-file row is built only when the rules allow it for this account.
            if (getCreditCardRules().showCardOnFileEntryPoint(account)) {
                if (cardOnFileStatus == null) {
                    cardOnFileStatus = CardOnFileMerchantStatusType.DEFAULT;
                }
                // The progress bar visibility and the title's accessibility text both come from
                // the current status, so a new status passed through setCardOnFileStatus changes
                // this row.
                int progressBarVisibility = cardOnFileStatus.isProgressBarVisible() ? View.VISIBLE : View.GONE;
                TitleSubtitleActionIconProgressBarData.Builder storePaymentBuilder = new TitleSubtitleActionIconProgressBarData.Builder()
                        .setDescriptionIcon(R.drawable.ic_cc_summary_card_on_file)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(BANKING.getApplicationContext().getString(R.string.cc_summary_card_on_file))
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIconVisibility(View.VISIBLE)
                        .setProgressBarVisibility(progressBarVisibility)
                        .setTitleContentDescription(BANKING.getApplicationContext().getString(cardOnFileStatus.getContentDescriptionResId()))
                        .setSubtitleVisibility(View.GONE);
                list.add(new ViewHolderModelImpl(407, R.id.item_card_on_file, storePaymentBuilder.build()));
            }

            // On a phone the rewards hub row goes here; on a tablet it was already added through
            // the REWARDS case.
            if (AccountExtensionKt.isRewardsHubEnabled(account) && !isTabletLayout()) {
                addCibcRewards(list);
            }

            // On a phone the card benefits row goes here; on a tablet addCardBenefits ran in the
            // benefits block.
            if (!isTabletLayout()) {
                addCardBenefits(list);
            }

            // The dispute row appears when either pairing passes: the feature flag with one
            // card-network check, or the rollout switch with the other card-network check.
            if ((BANKING.getRules().hasFeature("DisputeTransaction") && getCreditCardRules().isMasterCard(account)) ||
                    (BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA) && getCreditCardRules().isVisaCard(account))) {
                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(BANKING.getApplicationContext().getString(R.string.cc_summary_dispute),
                                BANKING.getApplicationContext().getString(R.string.cc_summary_dispute_subtitle))
                        .setDescriptionIcon(R.drawable.ic_cc_summary_dispute);
                list.add(new ViewHolderModelImpl(405, R.id.item_dispute_transaction, builder.build()));
            }

            // The autopay row needs three things: the configured brand name must equal the literal
            // shown, the account must accept autopay, and the statement section must be visible.
            if (SERVICES.getConfig().getBrandName().equals("cibc") && account.canAutopayTo() && getCreditCardRules().showStatementDetailsSection(account)) {
                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_autopay)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_autopay);
                list.add(new ViewHolderModelImpl(405, R.id.itemAutopayEntry, builder.build()));
            }

            // This wallet-setup row depends only on the credit-card rules flag, not on the
            // account.
            if (getCreditCardRules().shouldShowSetupGooglePay()) {
                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_google_pay)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_google_pay);
                list.add(new ViewHolderModelImpl(405, R.id.item_google_pay, builder.build()));
            }

            // Tablets outside small business get six fixed rows in this order: card limits,
            // replace card, card services, cheque order, send and receive money, view statement. A
            // seventh partner-benefits row is added when the rules' partner-card check passes for
            // the account.
            if (isTabletLayout() && !BANKING.getRules().getCustomerRules().isSmallBusiness()){
                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_card_limits)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_card_limits);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemViewCardLimits, builder.build()));

                TitleSubtitleDescriptionActionIconData.Builder replaceBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_replace_card)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_replace_card);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemReplaceCard, replaceBuilder.build()));

                TitleSubtitleDescriptionActionIconData.Builder cardServicesBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_card_services)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_card_services);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemCardServices, cardServicesBuilder.build()));

                TitleSubtitleDescriptionActionIconData.Builder chequeOrderBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_order_cheques)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_cheques);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemChequeOrder, chequeOrderBuilder.build()));

                TitleSubtitleDescriptionActionIconData.Builder sendReceiveBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_send_receive)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_send_receive);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemSendReceiveMoney, sendReceiveBuilder.build()));

                TitleSubtitleDescriptionActionIconData.Builder eStatementBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_cc_summary_chevron)
                        .setTitle(R.string.cc_summary_view_statement)
                        .setDescriptionIcon(R.drawable.ic_cc_summary_statement);
                list.add(new ViewHolderModelImpl(405, R.id.tablet_itemViewStatement, eStatementBuilder.build()));

                if (getCreditCardRules().isCostcoMasterCard(account)) {
                    TitleSubtitleDescriptionActionIconData.Builder costcoBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_cc_summary_chevron)
                            .setTitle(R.string.cc_summary_partner_benefits)
                            .setDescriptionIcon(R.drawable.ic_cc_summary_partner_benefits);
                    list.add(new ViewHolderModelImpl(405, R.id.tablet_itemCostcoCardBenefits, costcoBuilder.build()));
                }
            }
        }

        // Always appended last once credit details are present. It carries a string key instead of
        // a view id.
        list.add(new ViewHolderModelImpl(411, "account_details_credit"));
    }

    /**
     * Appends one type-405 row at the end of the list, titled from cardBenefitsData or "", with
     * the chevron action icon.
     */
    public final void addJournieRewards(List<ViewHolderModel> list) {
        TitleSubtitleDescriptionActionIconData.Builder journieBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_cc_summary_partner_rewards)
                .setDescriptionIconVisibility(View.VISIBLE);

        TitleSubtitleDescriptionActionIconData.Builder journieBuilder1 = journieBuilder.setTitle(
                cardBenefitsData != null && cardBenefitsData.getJournieRewardsTitle() != null ?
                        cardBenefitsData.getJournieRewardsTitle() : ""
        )
                .setActionIcon(R.drawable.ic_cc_summary_chevron);
        list.add(new ViewHolderModelImpl(405, R.id.item_journie_rewards_register, journieBuilder1.build()));
    }

    /**
     * The chevron gets an opens-in-browser accessibility description. The title falls back to ""
     * when no rewards title is available.
     */
    public final void addCibcRewards(List<ViewHolderModel> list){
        TitleSubtitleDescriptionActionIconData.Builder rewardsHubBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_cc_summary_rewards)
                .setDescriptionIconVisibility(View.VISIBLE);

        TitleSubtitleDescriptionActionIconData.Builder rewardsHubBuilder1 = rewardsHubBuilder.setTitle(
                cardBenefitsData != null && cardBenefitsData.getCibcRewardsTitle() != null ?
                        cardBenefitsData.getCibcRewardsTitle() : ""
        )
                .setActionIcon(R.drawable.ic_cc_summary_chevron)
                .setActionIconContentDescription(BANKING.getApplicationContext().getString(R.string.cc_summary_opens_in_browser));
        list.add(new ViewHolderModelImpl(405, R.id.item_rewards_hub_entry_point, rewardsHubBuilder1.build()));
    }

    public final void addCardBenefits(List<ViewHolderModel> list) {
        TitleSubtitleDescriptionActionIconData.Builder creditCardBenefitsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_cc_summary_benefits)
                .setDescriptionIconVisibility(View.VISIBLE);

        TitleSubtitleDescriptionActionIconData.Builder benefitsBuilder = creditCardBenefitsBuilder.setTitle(
                cardBenefitsData != null && cardBenefitsData.getViewBenefitsTitle() != null ?
                        cardBenefitsData.getViewBenefitsTitle() : ""
        );
        // The action icon depends on the benefits URL from getCreditCardBenefitsUrl. An empty
        // result gives the external-link icon with an opens-in-browser description; a non-empty
        // one gives the chevron.
        if (StringUtils.isEmpty(getCreditCardBenefitsUrl(cardProduct))) {
            benefitsBuilder.setActionIcon(R.drawable.ic_cc_summary_external_link);
            benefitsBuilder.setActionIconContentDescription(BANKING.getApplicationContext().getString(R.string.cc_summary_opens_in_browser));
        } else {
            benefitsBuilder.setActionIcon(R.drawable.ic_cc_summary_chevron);
        }
        list.add(new ViewHolderModelImpl(405, R.id.itemCreditCardBenefitsEntry, benefitsBuilder.build()));
    }

    /**
     * Unlike setCardOnFileStatus, this setter does not call notifyDataSetChanged, and neither do
     * the three after it, so the caller must trigger the refresh.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCreditAccountDetails(AccountDetailCredit creditAccountDetails) {
        this.creditAccountDetails = creditAccountDetails;
    }

    public void setPendingTotal(Funds pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    public void setCardProduct(CardProduct cardProduct) {
        this.cardProduct = cardProduct;
    }

    /**
     * Takes the credit subtype and replaces any view model given to the constructor, with no
     * refresh. Passing null makes prepare skip the insights row.
     */
    public void setAccountViewModel(AccountCreditViewModel accountCreditViewModel) {
        this.accountViewModel = accountCreditViewModel;
    }

    /**
     * Stores the status and redraws at once. A null status is allowed and is turned into DEFAULT
     * when the card-on-file row is next built.
     */
    public void setCardOnFileStatus(CardOnFileMerchantStatusType type) {
        this.cardOnFileStatus = type;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the mapping and redraws, so the tablet travel entry point can change once the mapping
     * arrives.
     */
    public void setExpediaVisibilityMapping(ExpediaFeatureVisibilityMapping mapping) {
        this.expediaVisibilityMapping = mapping;
        this.notifyDataSetChanged();
    }
}
