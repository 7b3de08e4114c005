/*
 * Base for account-detail screens that page through mortgage payments. It owns the payments field,
 * registers PaymentsComponent as a request helper, and on start sends the first page request
 * (offset 0, 6 items, code 603) when no payments are held. Payments are written to the bundle
 * under "payments" and read back in configureState, so a recreated screen keeps its pages and
 * skips the first request. A subclass reads and replaces the field through getPayments and
 * setPayments and sends later pages itself.
 */
package com.norledex.app.modules.accounts.activities;

import af.PaymentRequest;

import android.os.Bundle;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.android.mobi.R;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.tools.system.AccessibilityUtils;

import yd.PaymentsComponent;

public abstract class AccountDetailsPaymentActivity extends AccountDetailsActivity implements PaymentsComponent.Listener {

    public MortgagePayments payments;

    @Override
    public void onStart() {
        super.onStart();
        // Without a session, start ends before any request goes out.
        if (isFinishingWithoutSession()) {
            return;
        }

        // The first request, at offset 0, is sent only when no payments are held yet.
        if (payments == null) {
            final PaymentsComponent paymentsComponent = getRequestHelpers().getHelper(PaymentsComponent.class);
            PaymentRequest request = new PaymentRequest(RequestName.MORTGAGE_PAYMENTS, getAccount(), 0, 6);
            paymentsComponent.listener.sendRequest(request, 603);
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Registering here makes PaymentsComponent available to getHelper in onStart and in
        // subclasses.
        getRequestHelpers().registerHelper(PaymentsComponent.class);
    }

    @Override
    public MortgagePayments getPayments() {
        return payments;
    }

    @Override
    public void finish() {
        super.finish();
        // Any pending request with code 604, the later-page request, is cancelled after the screen
        // finishes.
        InitiatorFragment.Companion.get(getSupportFragmentManager()).cancelRequest(604);
    }

    @Override
    public void setPayments(final MortgagePayments payments) {
        // Stores the reference as given, and getPayments returns that same object.
        this.payments = payments;
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        String accountDetailsAccount = getAccount().getDisplayName();
        accountDetailsAccount += " "
                + this.getString(R.string.accessibility_account_veryshort,
                AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));

        AccessibilityUtils.makeAccessibilityAnnouncement(this.getApplicationContext(), accountDetailsAccount);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // A null field is stored as null and read back as null, which makes onStart request the
        // first page again.
        savedInstanceState.putSerializable("payments", payments);
    }

    @Override
    public void configureState(final Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        if (savedInstanceState != null) {
            payments = (MortgagePayments) savedInstanceState.getSerializable("payments");
        }

    }
}
