/*
 * Declares the deposit account details actions that DepositAccountInformationHolderClickListener
 * calls, so the Activity that listener is built with must implement all of them.
 */
package com.norledex.app.modules.accounts.listeners;

import android.view.View;

public interface DepositAccountsDetailsInteractionListener {
    void launchEStatements();

    void showAccountBenefitsContextualAlert();

    void showDepositAccountOverdraftLimitContextualAlert(View view);

    void showAccountAtmWithdrawLimitContextualAlert();

    void showAccountPurchaseLimitContextualAlert();

    void showDepositCurrentBalanceContextualAlert(View view);

    void showDepositAvailableBalanceContextualAlert(View view);

    void showDepositAccountFundsOnHoldContextualAlert(View view);

    void onOverdraftAccountContextualHelpPositiveAction(String url);

    void launchJournieRewards();

    void launchSetupGooglePay();

    void launchAccountConversion();

    /**
     * The click listener passes R.id.my_manage_my_card for one manage-card row and a numeric key
     * for the other.
     */
    void launchManageDebitCard(int contextualHelpKey);

    void launchStopPayment();

    void launchVoidCheque();

    void launchMiraTor();

    void launchWireTransferInfoWebView();
}
