package com.norledex.app.modules.accounts;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.services.models.Problems;

import java.math.BigDecimal;

/**
 * The state of an account's details screen shared by its fragments: the transaction the client
 * opened (with its cleansed merchant information once fetched), how the details panels are shown
 * (as a dialog on tablets), which card management panels are open and which card actions are
 * offered. Held by the activity, so it survives configuration changes.
 */
public class AccountDetailsViewModel extends ViewModel {

    /** Set when a popup must open once the screen is back in front; read and cleared then. */
    public boolean isNavigateToPopup;
    /** Set while such a popup is shown. */
    public boolean isPopupShow;

    private Transaction activeTransaction;
    private CleansedMerchantInfo activeCleansedMerchant;
    private Problems merchantInfoProblems;
    private Float pointBalance;
    private boolean dialogMode;
    private boolean loading;
    private boolean masterCard;
    private boolean visaCard;
    private boolean creditCardLocked;
    private boolean creditCardManagementFragmentVisible;
    private boolean redeemPointsOptionsFragmentVisible;
    private boolean installmentPaymentHistoryFragmentVisibility;
    private boolean transactionTabVisible = true;
    private boolean makePaymentVisible;
    private boolean shouldShowLockUnlockCard;
    private boolean shouldShowReplaceLostStolenCard;
    private boolean shouldShowReplaceDamagedCard;
    private boolean shouldShowActivateCard;
    private boolean shouldShowChoosePin;
    private boolean crossBorderAccount;
    private BigDecimal creditCardAmountDue;
    private BigDecimal creditCardMinimumBalance;
    private BigDecimal creditCardCurrentBalance;
    private FeatureHighlight featureHighlight;

    /**
     * Forgets the opened transaction and what was loaded for it, before another one is opened.
     * The layout mode and the card actions offered stay as they are.
     */
    public void setToDefaults() {
        activeTransaction = null;
        activeCleansedMerchant = null;
        merchantInfoProblems = null;
        pointBalance = null;
        loading = false;
        masterCard = false;
        visaCard = false;
        makePaymentVisible = false;
        isNavigateToPopup = false;
        isPopupShow = false;
    }

    public Transaction getActiveTransaction() {
        return activeTransaction;
    }

    public void setActiveTransaction(Transaction activeTransaction) {
        this.activeTransaction = activeTransaction;
    }

    public CleansedMerchantInfo getActiveCleansedMerchant() {
        return activeCleansedMerchant;
    }

    public void setActiveCleansedMerchant(CleansedMerchantInfo activeCleansedMerchant) {
        this.activeCleansedMerchant = activeCleansedMerchant;
        if (activeCleansedMerchant != null) {
            merchantInfoProblems = null;
        }
    }

    /**
     * The merchant's address on one line ("line 1, line 2, city, province postal code"), the
     * missing parts left out; empty when no merchant (or no address) is known.
     */
    public String getFormattedMerchantAddress() {
        MerchantAddress address = activeCleansedMerchant == null ? null : activeCleansedMerchant.getMerchantAddress();
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        appendPart(builder, address.getStreetAddressLine1(), ", ");
        appendPart(builder, address.getStreetAddressLine2(), ", ");
        appendPart(builder, address.getCity(), ", ");
        appendPart(builder, address.getProvinceCode(), ", ");
        appendPart(builder, address.getPostalCode(), " ");
        return builder.toString();
    }

    private static void appendPart(StringBuilder builder, String part, String separator) {
        if (part == null || part.trim().isEmpty()) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(separator);
        }
        builder.append(part.trim());
    }

    public Problems getMerchantInfoProblems() {
        return merchantInfoProblems;
    }

    public void setMerchantInfoProblems(Problems merchantInfoProblems) {
        this.merchantInfoProblems = merchantInfoProblems;
    }

    public Float getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(Float pointBalance) {
        this.pointBalance = pointBalance;
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isMasterCard() {
        return masterCard;
    }

    public void setMasterCard(boolean masterCard) {
        this.masterCard = masterCard;
    }

    public boolean isVisaCard() {
        return visaCard;
    }

    public void setVisaCard(boolean visaCard) {
        this.visaCard = visaCard;
    }

    public boolean isCreditCardLocked() {
        return creditCardLocked;
    }

    public void setCreditCardLocked(boolean creditCardLocked) {
        this.creditCardLocked = creditCardLocked;
    }

    public boolean isCreditCardManagementFragmentVisible() {
        return creditCardManagementFragmentVisible;
    }

    public void setCreditCardManagementFragmentVisible(boolean visible) {
        this.creditCardManagementFragmentVisible = visible;
    }

    public boolean isRedeemPointsOptionsFragmentVisible() {
        return redeemPointsOptionsFragmentVisible;
    }

    public void setRedeemPointsOptionsFragmentVisible(boolean visible) {
        this.redeemPointsOptionsFragmentVisible = visible;
    }

    public boolean getInstallmentPaymentHistoryFragmentVisibility() {
        return installmentPaymentHistoryFragmentVisibility;
    }

    public void setInstallmentPaymentHistoryFragmentVisibility(boolean visibility) {
        this.installmentPaymentHistoryFragmentVisibility = visibility;
    }

    public boolean isTransactionTabVisible() {
        return transactionTabVisible;
    }

    public void setTransactionTabVisible(boolean transactionTabVisible) {
        this.transactionTabVisible = transactionTabVisible;
    }

    public boolean isMakePaymentVisible() {
        return makePaymentVisible;
    }

    public void setMakePaymentVisible(boolean makePaymentVisible) {
        this.makePaymentVisible = makePaymentVisible;
    }

    public boolean getShouldShowLockUnlockCard() {
        return shouldShowLockUnlockCard;
    }

    public void setShouldShowLockUnlockCard(boolean show) {
        this.shouldShowLockUnlockCard = show;
    }

    public boolean getShouldShowReplaceLostStolenCard() {
        return shouldShowReplaceLostStolenCard;
    }

    public void setShouldShowReplaceLostStolenCard(boolean show) {
        this.shouldShowReplaceLostStolenCard = show;
    }

    public boolean getShouldShowReplaceDamagedCard() {
        return shouldShowReplaceDamagedCard;
    }

    public void setShouldShowReplaceDamagedCard(boolean show) {
        this.shouldShowReplaceDamagedCard = show;
    }

    public boolean getShouldShowActivateCard() {
        return shouldShowActivateCard;
    }

    public void setShouldShowActivateCard(boolean show) {
        this.shouldShowActivateCard = show;
    }

    public boolean getShouldShowChoosePin() {
        return shouldShowChoosePin;
    }

    public void setShouldShowChoosePin(boolean show) {
        this.shouldShowChoosePin = show;
    }

    /** Whether the credit card is paid from a US dollar (cross border) account. */
    public boolean isCrossBorderAccount() {
        return crossBorderAccount;
    }

    public void setCrossBorderAccount(boolean crossBorderAccount) {
        this.crossBorderAccount = crossBorderAccount;
    }

    /** The credit card statement's total amount due, null while unknown. */
    public BigDecimal getCreditCardAmountDue() {
        return creditCardAmountDue;
    }

    public void setCreditCardAmountDue(BigDecimal creditCardAmountDue) {
        this.creditCardAmountDue = creditCardAmountDue;
    }

    /** The credit card statement's minimum payment, null while unknown. */
    public BigDecimal getCreditCardMinimumBalance() {
        return creditCardMinimumBalance;
    }

    public void setCreditCardMinimumBalance(BigDecimal creditCardMinimumBalance) {
        this.creditCardMinimumBalance = creditCardMinimumBalance;
    }

    /** The credit card's current balance, null while unknown. */
    public BigDecimal getCreditCardCurrentBalance() {
        return creditCardCurrentBalance;
    }

    public void setCreditCardCurrentBalance(BigDecimal creditCardCurrentBalance) {
        this.creditCardCurrentBalance = creditCardCurrentBalance;
    }

    /** The feature highlight currently shown over the screen, if any. */
    public FeatureHighlight getFeatureHighlight() {
        return featureHighlight;
    }

    public void setFeatureHighlight(FeatureHighlight featureHighlight) {
        this.featureHighlight = featureHighlight;
    }
}
