package com.norledex.app.modules.accounts.activities;

import af.PaymentRequest;

import android.os.Bundle;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MortgagePayments;
import com.pcfinancial.mobile.R;

import e7.Tracker;

import ll.AccessibilityUtils;

import pi.DialogHelper;

import yd.PaymentsComponent;

/**
 * Base for detail screens that hold MortgagePayments. The payments survive recreation as a
 * Serializable in the saved state.
 */
public abstract class AccountDetailsPaymentActivity extends AccountDetailsActivity implements PaymentsComponent.Listener {

    public MortgagePayments payments;

    @Override
    public void onStart() {
        super.onStart();

        // The first request, at offset 0, is sent only when no payments are held yet and the
        // tracker's isMortgageOrLoan check is false.
        if (!((Tracker) getTracker()).isMortgageOrLoan(getAccount()) && payments == null) {
            final PaymentsComponent paymentsComponent = appComponent.dependencies.get(PaymentsComponent.class);
            PaymentRequest request = new PaymentRequest(RequestName.MORTGAGE_PAYMENTS, getAccount(), 0, 6);
            paymentsComponent.listener.sendRequest(request, 603);
        }
    }

    @Override
    public void onDetailsReady() {
        super.onDetailsReady();
        appComponent.dependencies.get(PaymentsComponent.class);
    }

    @Override
    public MortgagePayments getPayments() {
        return payments;
    }

    /**
     * Dismisses the 604 dialog on every close, including the one in onAccountSelected.
     */
    @Override
    public void finish() {
        super.finish();
        DialogHelper.instance.forManager(getSupportFragmentManager()).dismiss(604);
    }

    @Override
    public void setPayments(final MortgagePayments payments) {
        this.payments = payments;
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        String accountDetailsAccount = getAccount().getDisplayName();
        accountDetailsAccount += " "
                + this.getString(R.string.accessibility_account_veryshort,
                AccessibilityUtils.formatAccountNumber(getAccount().getAccountNumber()));

        AccessibilityUtils.announce(this.getApplicationContext(), accountDetailsAccount);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // A null payments value is stored as null and restored as null, so onStart requests the
        // payments again.
        savedInstanceState.putSerializable("payments", payments);
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // The cast expects whatever was saved under "payments" to be MortgagePayments.
            payments = (MortgagePayments) savedInstanceState.getSerializable("payments");
        }

    }
}
