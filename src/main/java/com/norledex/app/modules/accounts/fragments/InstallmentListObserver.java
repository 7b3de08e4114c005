/*
 * Reacts to a new installment payment history list for InstallmentPaymentMyPlansFragment, showing
 * either the plan list or the empty view and then rebuilding the fragment's presenter.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

public final class InstallmentListObserver implements Observer {
    public final InstallmentPaymentMyPlansFragment fragment;

    public InstallmentListObserver(InstallmentPaymentMyPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {

        // The data must be an InstallmentPaymentHistoryList, or this cast throws.
        if (!((InstallmentPaymentHistoryList) data).getInstallmentPayments().isEmpty()) {
            fragment.binding.installmentListContainer.setVisibility(View.VISIBLE);
            fragment.binding.empty.setVisibility(View.GONE);
        } else {
            fragment.binding.installmentListContainer.setVisibility(View.GONE);
            fragment.binding.empty.setVisibility(View.VISIBLE);
            // The empty view's link gets its listener only in this branch, and it opens the hub
            // through the fragment.
            fragment.binding.cibcPaceIt.setOnClickListener(v -> fragment.launchPaceItHub());
        }

        RecyclerBasePresenter presenter = fragment.presenter;
        if (presenter != null) {
            // The adapter is cleared before initialize, so the list is rebuilt from the new data.
            presenter.setAdapter(null);
            fragment.presenter.initialize();
        }
    }
}
