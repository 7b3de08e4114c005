package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * MerchantInfoPresenter is presenter class for merchant info data displays.
 */
public class MerchantInfoPresenter extends BaseObservable {

    /**
     * Lookups in this presenter fall back to this Context for every displayed string.
     */
    public final Context context;

    public final boolean dialogMode;

    public final boolean masterCard;

    public final boolean visaCard;

    /**
     * While true, most text getters return "" and the layout flags report visible, so placeholders
     * keep their space.
     */
    public boolean loading;

    /**
     * May be null. Getters that read it without a null check expect it to be set once loading is
     * false.
     */
    public CleansedMerchantInfo merchantInfo;

    public final Transaction transaction;

    /**
     * A non-null value after loading still shows the "don't recognize" link, even when merchant
     * data is absent.
     */
    public Problems merchantProblems;

    public MerchantAddress merchantAddress;

    /**
     * Boxed value. Unboxing it in getRedeemWithPointsDescription requires it to be non-null when
     * an immediate-discount offer is shown.
     */
    public final Float pointBalance;

    public final BankingRulesIntegration bankingRules;

    public final SessionInfo sessionInfo;

    /**
     * Switches the extra section between the history and schedule text. Setting it does not notify
     * bound views.
     */
    public boolean installmentPaymentHistoryVisible = false;

    /**
     * All values except the Context, session and rules are copied from the view model once. Later
     * changes arrive through the setters.
     */
    public MerchantInfoPresenter(Context context, AccountDetailsViewModel viewModel, SessionInfo sessionInfo, BankingRulesIntegration bankingRules) {
        this.context = context;
        masterCard = viewModel.isMasterCard();
        visaCard = viewModel.isVisaCard();
        merchantInfo = viewModel.getActiveCleansedMerchant();
        transaction = viewModel.getActiveTransaction();
        pointBalance = viewModel.getPointBalance();
        // Without merchant info, the address stays null, and formatMerchantAddress reports it as
        // not found.
        if (merchantInfo != null) {
            merchantAddress = merchantInfo.getMerchantAddress();
        }
        merchantProblems = viewModel.getMerchantInfoProblems();
        dialogMode = viewModel.isDialogMode();
        this.sessionInfo = sessionInfo;
        this.bankingRules = bankingRules;
    }

    /**
     * Builds the redeem-with-points text. It returns "" when the feature is off and the default
     * text when there is no offer or the savings type is unknown.
     */
    public final String getRedeemWithPointsDescription() {

        if (!isRedeemWithPointsEnabled()) {
            return "";
        }

        OfferDetails offerDetails = transaction.getOfferDetails();

            if (offerDetails != null) {

                if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {

                    BigDecimal redemptionAmount = transaction.getRedemptionAmount();
                    BigDecimal amount = transaction.getAmount();
                    // longValue truncates the fraction. For example, a balance of 1500.7 with 1200
                    // redemption points leaves 300.
                    long availablePointsBalance = pointBalance.longValue() - transaction.getRedemptionPoints();

                    // Uses compareTo rather than equals, so 10.0 and 10.00 count as the same
                    // amount. Points suffice only for a full-amount redemption that leaves a
                    // positive balance, as in PointsRedemptionViewModel.
                    if (redemptionAmount.compareTo(amount) != 0 || availablePointsBalance <= 0) {

                        return context.getString(R.string.redeem_points_not_enough_points, offerDetails.getDiscountPercentage(),
                                NumberFormat.getInstance().format(offerDetails.getDiscountedPoints()));

                    } else {
                        return context.getString(R.string.redeem_info_immediate_redemption_description, offerDetails.getDiscountPercentage());
                    }

                } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                    return context.getString(R.string.redeem_info_end_of_day_redemption_description, offerDetails.getDiscountPercentage(),
                            NumberFormat.getInstance().format(offerDetails.getEODRebatePoints()));
                }
            }

        // Reached when the offer details are null or the savings type is neither immediate nor
        // end-of-day.
        return context.getString(R.string.redeem_info_default_redemption_description,
                SERVICES.getFormat().getFormattedPoints(String.valueOf(transaction.getRedemptionPoints())),
                CurrencyUtils.formatCurrency(transaction.getRedemptionAmount()));
    }

    /**
     * @return true if merchant info fetch is loading, otherwise return false.
     */
    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * set the merchant address loading flag.
     *
     * @param loading, true if merchant location is loading.
     */
    public void setLoading(boolean loading) {
        // Only the switch to false notifies. Setting true relies on the caller or a later change
        // to refresh bound views.
        this.loading = loading;
        if (!loading) {
            notifyChange();
        }
    }

    /**
     * @return content description for drag bar.
     */
    @Bindable
    public CharSequence getDragBarContentDescription() {
        if (isLoading()) {
            return context.getString(R.string.accessibility_merchant_information_loading);
        }

        return context.getString(R.string.accessibility_merchant_information_drag_bar);
    }

    /**
     * show Drag bar, when dialog is not in dialogMode.
     *
     * @return true to show dragbar or false if not show.
     */
    public boolean showDragBar() {
        return !dialogMode;
    }

    /**
     * Kept visible during loading so the phone and location rows can show placeholders.
     */
    public boolean isMerchantLocationPhoneLayoutVisible()
    {
        if(isLoading()) {
            return true;
        }

        return isCleansedMerchantInfoAvailable();

    }

    /**
     * @return true if button to be shown, false otherwise
     */
    public boolean isDontRecognizeTransactionLinkVisible() {
        if (isLoading()) {
            return true;
        }
        // The link shows when the transaction or the fetched merchant has cleansed info, or when
        // the merchant fetch reported problems.
        return transaction.hasCleansedMerchantInfo() || isCleansedMerchantInfoAvailable() || (!isLoading() && merchantProblems != null);
    }

    /**
     * @return text for Dispute transaction link
     */
    public String getDisputeTransactionTitle() {
        if (isLoading()) {
            return "";
        } else {
            return context.getString(R.string.disputeTransaction);
        }
    }

    /**
     * @return true if the pending link should be shown, otherwise false
     */
    public boolean isPendingLinkVisible() {
        // Hidden during loading, unlike the other links, which stay visible with empty text.
        return !isLoading() && transaction.isPendingIndicator();
    }

    /**
     * @return get content for pending link text
     */
    public String getPendingLinkContent() {
        if (isLoading()) {
            return "";
        } else {
            return context.getString(R.string.transactionPendingIndicator);
        }
    }

    /**
     * @return true if divider view can be shown, otherwise false
     */
    public boolean isDividerViewVisible() {
        if (isLoading()) {
            return true;
        }

        return isCleansedMerchantInfoAvailable();

    }

    /**
     * @return Formatted Merchant address, empty string in case of loading or failure
     * form merchant api.
     */
    public String formatMerchantAddress() {

        if (isLoading()) {
            return "";
        }

        // An address with neither a street line nor a city counts as missing, even if other fields
        // are filled.
        if (merchantAddress == null || (StringUtils.isEmpty(merchantAddress.getStreetAddressLine1())
                && StringUtils.isEmpty(merchantAddress.getCity()))) {

            // When coordinates exist but the street and city are empty, the address is reported as
            // hidden rather than not found.
            if (isMerchantLocationAvailable()) {
                return context.getString(R.string.accounts_transactions_merchant_info_hidden_address);
            }

            return context.getString(R.string.accounts_transactions_merchant_info_address_not_found);
        }
        // The join receives every field, including the second street line and the province, postal
        // code and country.
        return StringUtils.join(", ", merchantAddress.getStreetAddressLine1(), merchantAddress.getStreetAddressLine2(),
                merchantAddress.getCity(), merchantAddress.getProvinceCode(), merchantAddress.getPostalCode(), merchantAddress.getCountryName());
    }

    /**
     * @return get merchant phone number for display.
     */
    @Bindable
    public String getMerchantPhoneNumber() {
        if (isLoading()) {
            return "";
        }

        if (merchantInfo != null) {
            String phoneNumber = merchantInfo.getPhoneNumber();
            if (StringUtils.isNotEmpty(phoneNumber)) {
                // Only CAN or USA numbers are reformatted for the current language. Other numbers
                // are shown exactly as received.
                return isDomesticNumber(merchantInfo.getMerchantAddress()) ? PhoneNumberUtils.formatPhoneNumber(phoneNumber, LocaleUtils.isEnglishLocale()) : phoneNumber;
            }
        }

        return context.getString(R.string.accounts_transactions_merchant_info_phone_not_found);
    }

    /**
     * @param address - merchant address object.
     * @return true if the address country code is matched with USA and CANADA, otherwise false.
     */
    public boolean isDomesticNumber(MerchantAddress address) {
        // Compares three-letter country codes case-insensitively. A null address or an empty code
        // counts as not domestic.
        return address != null && StringUtils.isNotEmpty(address.getCountryCode())
                && ("CAN".equalsIgnoreCase(address.getCountryCode())
                || "USA".equalsIgnoreCase(address.getCountryCode()));
    }

    /**
     * @return true if the merchant latitude and longitude are available, otherwise false.
     */
    @Bindable
    public boolean isMerchantLocationAvailable() {
        // Both coordinates must be non-empty strings. Their values are not parsed or range-checked
        // here.
        return merchantInfo != null && StringUtils.isNotEmpty(merchantInfo.getLatitude()) && StringUtils.isNotEmpty(merchantInfo.getLongitude());
    }

    /**
     * @return Merchant name from Merchant API, if empty show default transaction
     * value from expanded view.
     */
    @Bindable
    public String getMerchantName() {
        if (isLoading()) {
            return "";
        }

        // Falls back to the transaction description when the cleansed name is empty.
        if (StringUtils.isNotEmpty(merchantInfo.getMerchantName())) {
            return merchantInfo.getMerchantName();
        }

        return transaction.getDescription();
    }

    /**
     * @return Merchant industry description from Merchant API, otherwise empty string.
     */
    @Bindable
    public String getMerchantDescription() {
        if (isLoading()) {
            return "";
        }

        if (StringUtils.isNotEmpty(merchantInfo.getMerchantIndustryDescription())) {
            return merchantInfo.getMerchantIndustryDescription();
        }

        return "";
    }

    /**
     * A debit takes precedence over a credit and is shown negated. When neither is set, the
     * display amount is used.
     */
    @Bindable
    public CharSequence getMerchantAmountDescription() {
        if (transaction.getDebit() != null) {
            return context.getString(R.string.accounts_detail_label_amount_debit, CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2));
        } else if (transaction.getCredit() != null) {
            return context.getString(R.string.accounts_detail_label_amount_credit, CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2));
        } else {
            // During loading, getMerchantTransactionAmount returns "", so an empty string is
            // formatted here.
            return CurrencyUtils.formatCurrency(getMerchantTransactionAmount().toString());
        }
    }

    /**
     * @return Merchant transaction amoutn from cached data,
     * otherwise empty string.
     */
    @Bindable
    public CharSequence getMerchantTransactionAmount() {
        if (isLoading()) {
            return "";
        }

        return transaction.getDisplayAmount();
    }

    /**
     * @return true, if Merchant api data is loading or available, otherwise false
     */
    @Bindable
    public boolean isCleansedMerchantInfoAvailable() {
        // Loading counts as available, so sections driven by this flag stay visible during the
        // fetch.
        return isLoading() || (transaction.hasCleansedMerchantInfo()
                && merchantInfo != null && merchantInfo.getId() != null);
    }

    /**
     * Passing null clears merchantInfo but leaves the previous merchantAddress in place.
     */
    public void setActiveMerchantInfo(CleansedMerchantInfo cleansedMerchantInfo) {

        merchantInfo = cleansedMerchantInfo;
        if (merchantInfo != null) {
            merchantAddress = merchantInfo.getMerchantAddress();
        }
    }

    /**
     * Sets the current merchant api call problem instance.
     */
    public void setMerchantProblems(Problems problems) {
        merchantProblems = problems;
    }

    /**
     * Verify if the button can be allowed to Make Call.
     * Phone number must be available and country code should be checked
     *
     * @return true if button can make call
     */
    public boolean isAllowedToMakeCall() {
        // Calling needs a non-empty phone number and a CAN or USA country code on the merchant
        // address.
        if(merchantInfo != null) {
            if (StringUtils.isEmpty(merchantInfo.getPhoneNumber())) {
                return false;
            } else {
                return isDomesticNumber(merchantInfo.getMerchantAddress());
            }
        } else {
            return false;
        }
    }

    /**
     * @return Returns true when the Extra Description section should be shown
     */
    @Bindable
    public boolean isExtraDescriptionSection() {
        // The section is shown only for installment payments. Redeem with points has its own flag.
        return isInstallmentPaymentEnabled();
    }

    public final boolean isRedeemWithPointsEnabled() {

        // The banking-rules feature and the rollout flag must both be on.
        if (bankingRules.hasFeature("RedeemWithPoints")
                && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_WITH_POINTS)) {
            return true;
        }

        return false;
    }

    public final boolean isInstallmentPaymentEnabled() {

        // Also requires the transaction's precheck status to be CHECK.
        if (bankingRules.hasFeature("InstallmentPayment")
                && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)
                && transaction.getTransactionPrecheckStatus() == PrecheckStatus.CHECK) {
            return true;
        }

        return false;
    }

    /**
     * @return Returns true if card is MasterCard
     */
    public boolean isMasterCard() {
        return masterCard;
    }

    /**
     * @return Returns true if card is Visa
     */
    public boolean isVisaCard() {
        return visaCard;
    }

    /**
     * @return Returns true if the Extra Description Section Redeem With Points should be visible
     */
    @Bindable
    public boolean isExtraDescriptionRedeemWithPointsSection() {
        return isRedeemWithPointsEligible();
    }

    public final boolean isRedeemWithPointsEligible() {
        if (isRedeemWithPointsEnabled() && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.ELIGIBLE) {
            return true;
        }
        return false;
    }

    /**
     * @return Returns the title to be displayed in the Extra Description Section
     */
    @Bindable
    public String getExtraDescriptionSectionTitle() {
        // Redeem with points takes priority over installment payment when both apply.
        if (isRedeemWithPointsEligible()) {

            OfferDetails offerDetails = transaction.getOfferDetails();

            if (offerDetails != null) {

                if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                    return context.getString(R.string.redeem_info_immediate_redemption_title);
                } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                    return context.getString(R.string.redeem_info_end_of_day_redemption_title);
                }
            }

            return context.getString(R.string.redeem_info_default_redemption_title);
        } else if (isInstallmentPaymentEnabled()) {
            if (installmentPaymentHistoryVisible) {
                return context.getString(R.string.accounts_detail_information_section_installment_payment_history);
            } else {
                return context.getString(R.string.accounts_detail_information_section_installment_payment_schedule);
            }
        }
        return "";
    }

    @Bindable
    public int getExtraDescriptionSectionIcon() {
        // Zero means no icon, when neither redeem with points nor installment payment applies.
        int iconId = 0;

        if (isRedeemWithPointsEligible()) {
            iconId = R.drawable.ic_redeem_icon;
        } else if (isInstallmentPaymentEnabled()) {
            iconId = R.drawable.ic_installment_payment_icon;
        }

        return iconId;
    }

    @Bindable
    public CharSequence getExtraDescriptionSectionText() {
        if (isRedeemWithPointsEligible()) {
            return getRedeemWithPointsDescription();
        } else if (isInstallmentPaymentEnabled()) {

            if (installmentPaymentHistoryVisible) {
                return SupportUtils.convertHtml(
                        context.getString(R.string.accounts_detail_information_description_installment_payment_history));
            } else {
                return SupportUtils.convertHtml(
                        context.getString(R.string.accounts_detail_information_description_installment_payment_schedule));
            }
        }

        return "";
    }

    @Bindable
    public CharSequence getExtraDescriptionSectionContentDescription() {
        // Both description getters return the same text for redeem with points, but different
        // accessibility strings for installment payment.
        if (isRedeemWithPointsEligible()) {
            return getRedeemWithPointsDescription();
        } else if (isInstallmentPaymentEnabled()) {

            if (installmentPaymentHistoryVisible) {
                return SupportUtils.convertHtml(
                        context.getString(R.string.accounts_transactions_expandable_transaction_history_accessibility_description));
            } else {
                return SupportUtils.convertHtml(
                        context.getString(R.string.accounts_transactions_expandable_transaction_schedule_accessibility_description));
            }
        }

        return "";
    }

    /**
     * Returns a View visibility constant rather than a boolean, for direct binding.
     */
    public int isDisputeDisableTextVisible() {
        return isDisputeDisableTextVisibleMasterCard() ||  isDisputeDisableTextVisibleVisaCard() ? View.VISIBLE : View.GONE;
    }

    /**
     * @return Returns true if the feature flags to enable and disable the dispute transaction on MasterCard is false
     * and transaction cant be disputed
     */
    public boolean isDisputeDisableTextVisibleMasterCard() {
        // Mastercard uses the banking-rules flag, while Visa below uses the rollout flag.
        return bankingRules.hasFeature("DisputeTransaction") && isMasterCard() && !transaction.isDisputable();
    }

    /**
     * @return Returns true if the feature flag to enable dispute transaction on Visa is true
     * and transaction cant be disputed
     */
    public boolean isDisputeDisableTextVisibleVisaCard() {
        return sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA) && isVisaCard() && !transaction.isDisputable();
    }

    public int isDisputeTransactionFeatureEnabled() {
        return isDisputeTransactionFeatureEnabledForMasterCard() || isDisputeTransactionFeatureEnabledForVisa() ? View.VISIBLE : View.GONE;
    }

    /**
     * @return Returns true if the feature flags to enable and disable the dispute transaction link in master card is true.
     */
    public boolean isDisputeTransactionFeatureEnabledForMasterCard() {
        return bankingRules.hasFeature("DisputeTransaction") && isMasterCard();
    }

    /**
     * @return Returns true if the feature flags to enable and disable the dispute transaction link in visa is true.
     */
    public boolean isDisputeTransactionFeatureEnabledForVisa() {
        return sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA) && isVisaCard();
    }

    public boolean allowedToDisputeTransaction() {
        // Treated as disputable while loading, so the link is not disabled before the transaction
        // state is known.
        return isLoading() ? true : transaction.isDisputable();
    }

    public boolean shouldShowTransactionStatusFlag() {

        // && binds tighter than ||: the flag shows either for a redeemed points transaction or for
        // a converted installment payment.
        if (isRedeemWithPointsEnabled() && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.REDEEMED ||

                bankingRules.hasFeature("InstallmentPayment")
                        && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)
                        && transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.CONVERTED) {

            // Hidden during loading even when a condition matches.
            return !isLoading();
        }

        return false;
    }

    public void setInstallmentPaymentHistoryFragmentVisibility(boolean visibility) {
        installmentPaymentHistoryVisible = visibility;
    }

    public String getMerchantInfoHelpTitle() {
        if (isLoading()) {
            return "";
        } else {
            return context.getString(R.string.helpTitleMerchantInformation);
        }
    }

    /**
     * Every case other than a redeemed points transaction gets the converted label. This matches
     * shouldShowTransactionStatusFlag only when that method returned true.
     */
    public String transactionStatusTitle() {
        return isRedeemWithPointsEnabled()
                && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.REDEEMED ?
                context.getString(R.string.transaction_status_flag_requested) : context.getString(R.string.transaction_status_flag_converted);
    }
}
