/*
 * Builds the list adapter for the installment options from the view model's active plan.
 * createAdapter takes the active installment payment's active term and hands it to the adapter
 * along with the context. Row taps reach the interaction listener through a holder click listener,
 * and the adapter is prepared before it is returned. getAdapter narrows the base presenter's
 * adapter to the options adapter type.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentOptionsAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentOptionsHolderClickListener;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

import java.lang.ref.WeakReference;

/**
 * The installment plan options screen's list: the amounts of the term the client picked (the
 * active plan's active term), rebuilt when another term is picked.
 */
public class InstallmentPaymentOptionsPresenter extends RecyclerBasePresenter {

    /**
     * Held weakly so the presenter does not keep the context alive; createAdapter passes
     * contextRef.get(), which is null once the context has been collected.
     */
    public final WeakReference<Context> contextRef;
    public final InstallmentPaymentInteractionListener interactionListener;
    public final InstallmentPaymentViewModel viewModel;

    public InstallmentPaymentOptionsPresenter(Context context, InstallmentPaymentInteractionListener interactionListener,
                                              InstallmentPaymentViewModel viewModel) {
        this.contextRef = new WeakReference<>(context);
        this.interactionListener = interactionListener;
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // With no active payment the adapter is given a null term instead of this line failing.
        InstallmentPayment payment = viewModel.getActiveInstallmentPayment();
        InstallmentPaymentOptionsAdapter adapter = new InstallmentPaymentOptionsAdapter(contextRef.get(),
                payment == null ? null : payment.getActiveTerm());
        adapter.setClickListener(new InstallmentPaymentOptionsHolderClickListener(interactionListener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public InstallmentPaymentOptionsAdapter getAdapter() {
        // The cast expects the base adapter to be the one createAdapter built; any other adapter
        // type throws ClassCastException here.
        return (InstallmentPaymentOptionsAdapter) super.getAdapter();
    }
}
