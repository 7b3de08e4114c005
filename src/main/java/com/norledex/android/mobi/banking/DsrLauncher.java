package com.norledex.android.mobi.banking;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.types.AccountType;

/**
 * Where each item of an account's service-request menu leads: an in-app deep link (its type, as
 * DeepLinkingActions knows it) for the services the app has screens for, otherwise the bank's web
 * page of that service.
 */
public final class DsrLauncher {

    private DsrLauncher() {
    }

    /** The deep link type of the menu item, or "" when the service has no screen in the app. */
    public static String getDeeplinkUrl(int menuItemId) {
        if (menuItemId == R.id.menuitem_transfer_funds) {
            return DeepLinkingActions.TRANSFER_FUNDS;
        } else if (menuItemId == R.id.menuitem_bill_payment || menuItemId == R.id.menuitem_pay) {
            return DeepLinkingActions.PAY_BILL;
        } else if (menuItemId == R.id.menuitem_interac_etransfers) {
            return DeepLinkingActions.E_TRANSFER;
        } else if (menuItemId == R.id.menuitem_edeposit) {
            return DeepLinkingActions.E_DEPOSIT;
        } else if (menuItemId == R.id.menuitem_activate_card) {
            return DeepLinkingActions.ACTIVATE_DIGITAL_CARD;
        } else if (menuItemId == R.id.menuitem_make_payment_with_points) {
            return DeepLinkingActions.REDEEM_WITH_POINTS;
        } else if (menuItemId == R.id.menuitem_view_pending_transactions) {
            return DeepLinkingActions.MANAGE_TRANSACTIONS;
        } else if (menuItemId == R.id.menuitem_manage_debit_card) {
            return DeepLinkingActions.MANAGE_DEBIT_CARD;
        } else if (menuItemId == R.id.menuitem_view_faq) {
            return DeepLinkingActions.FAQ;
        }
        return "";
    }

    /**
     * The bank's web page for a menu item without a deep link; loan and mortgage services depend
     * on the kind of account.
     */
    @StringRes
    public static int getUrl(int menuItemId, AccountType accountType) {
        boolean mortgage = accountType == AccountType.MORTGAGE;
        if (menuItemId == R.id.menuitem_lock_my_card) {
            return R.string.dsr_url_lock_card;
        } else if (menuItemId == R.id.menuitem_unlock_my_card) {
            return R.string.dsr_url_unlock_card;
        } else if (menuItemId == R.id.menuitem_replace_lost_stolen_card) {
            return R.string.dsr_url_replace_lost_stolen_card;
        } else if (menuItemId == R.id.menuitem_replace_damaged_card) {
            return R.string.dsr_url_replace_damaged_card;
        } else if (menuItemId == R.id.menuitem_mortgage_prepayment) {
            return R.string.dsr_url_mortgage_prepayment;
        } else if (menuItemId == R.id.menuitem_make_loan_payment) {
            return R.string.dsr_url_loan_payment;
        } else if (menuItemId == R.id.menuitem_change_payment_details) {
            return mortgage ? R.string.dsr_url_change_payment_details_mortgage : R.string.dsr_url_change_payment_details_loan;
        } else if (menuItemId == R.id.menuitem_loan_customer_services) {
            return mortgage ? R.string.dsr_url_mortgage_customer_services : R.string.dsr_url_loan_customer_services;
        }
        return R.string.dsr_url_customer_services;
    }
}
