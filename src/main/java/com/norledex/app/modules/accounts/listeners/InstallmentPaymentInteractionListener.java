/*
 * Declares the actions and data an installment payment screen needs from its host: tab changes,
 * info popups, plan selection and cancellation, refund calls, and access to the current account.
 * InstallmentPaymentOptionsHolderClickListener receives an implementation in its constructor and
 * calls the popup and selection methods from row clicks.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;

public interface InstallmentPaymentInteractionListener {

    void onSelectedTabChange(boolean isAvailablePlans);

    void onCloseInstallmentPaymentConfirmation(InstallmentPayment installmentPayment);

    void fetchEligibleTransactions();

    void showMerchantPricingNoTermsDialog();

    void showPlanSetupDialog();

    void launchInstallmentPaymentFAQ();

    void showTotalAmountInfoPopup();

    void showSetupFeeInfoPopup();

    void showMonthlyPaymentInfoPopup();

    void showInstallmentPaymentInfo();

    void handleInstallmentPaymentOptionConfirm();

    void showNeedMoreInfoLink();

    void onInstallmentSelected(InstallmentPaymentHistory installmentPaymentHistory);

    void actionRefundCallUsNow();

    void actionRefundCallUsNowInfoButton();

    void launchDialerForAutoPayInstallmentPayment();

    void toggleDrawer();

    void onCloseButtonClickHeaderLayout();

    void onCancelInstallmentPayment(InstallmentPaymentHistory installmentPayment);

    void onShowRefundFailAlert();

    void onCloseInstallmentPaymentCancellationConfirmation();

    void onInstallmentPaymentCancellation();

    /**
     * Besides the action callbacks, the implementation also supplies the account number, the
     * nickname and the Account object.
     */
    String getAccountNumber();

    String getAccountNickName();

    Account getAccount();

    void showInstallmentConfirmationOneTimeSetupFeeInfoPopup();

}
