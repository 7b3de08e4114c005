/*
 * Declares the actions the credit card details screen can trigger, from info popups to launching
 * flows. The credit card summary and management click listeners cast their hosting Activity to
 * this type and call these methods from row clicks. An Activity used with those listeners must
 * therefore implement the whole interface.
 */
package com.norledex.app.modules.accounts.listeners;

import androidx.annotation.Nullable;

/**
 * responsible for handling the actions that should happen when a user interacts with the
 * credit card details screen
 */
public interface CreditCardDetailsInteractionListener {
    void showCreditAvailableInfo();

    void showPendingInfo();

    void showInsuranceCoverageInfo();

    void showLastPaymentPostedInfo();

    void launchEStatements();

    void launchChangeStatementPreferences();

    void launchLockMyCard();

    void launchUnlockMyCard();

    void launchSetupGooglePay();

    void launchCreditCardRewards();

    /** Opens the rewards hub of the card. */
    void launchRewardsHub();

    void launchCreditCardCIBCExpedia();

    void launchCreditsCardAeroplan();

    void launchJournieRewards();

    void launchCreditCardBenefits();

    void launchCardOnFile();

    void launchMakePaymentOptions();

    void launchCardManagement();

    /**
     * The identifier tells the implementation which entry point opened the choose-PIN flow: the
     * summary listener passes MoreOptionChoosePin and the management listener passes
     * ManageCardChoosePin.
     */
    void launchChoosePin(final CreditCardChoosePinIdentifier identifier);

    void showMinimumPaymentDueInfoPopup();

    void showAmountDueInfoPopup();

    /**
     * The summary listener passes the plans tab description and a null installment id.
     */
    void launchInstallmentPayment(String tab, @Nullable String installmentId);

    void launchDisputeFlow();

    void launchAutopayWebview();

    void launchMakePaymentWithPoints();

    void launchApplyCreditLimitIncrease();

    void launchRequestCreditCardBalanceTransfer();

    void launchAddCardholder();

    void launchApplyPaymentProtectorInsurance();

    void launchChangeStatementOptions();

    void launchRequestCostcoMastercardPastStatements();

    void launchReplaceLostStolenCard();

    void launchReplaceDamagedCard();

    void launchActivateCard();
}
