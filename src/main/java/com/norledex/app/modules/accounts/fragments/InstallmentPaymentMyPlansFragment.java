/*
 * Shows the user's active installment plans in a RecyclerView driven by
 * InstallmentPaymentHistoryPresenter, with a button-bar action that asks the host to fetch
 * eligible transactions. The activity-scoped InstallmentPaymentHistoryViewModel is obtained in
 * onAttachViewModels and must be set before onViewCreated. onViewCreated builds the presenter from
 * that view model and observes its active installments with InstallmentListObserver.
 * onDetachViewModels removes that observer. The host must implement the nested Listener for the
 * button.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.databinding.LayoutInstallmentPaymentsMyPlansBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.ViewModelProviders;

public class InstallmentPaymentMyPlansFragment extends BaseFragment
        implements View.OnClickListener {
    public InstallmentPaymentHistoryViewModel historyViewModel;
    public Listener listener;
    public LayoutInstallmentPaymentsMyPlansBinding binding;
    /**
     * Created anew on each onViewCreated and bound into the layout through setPresenter, so layout
     * expressions use the current instance.
     */
    public InstallmentPaymentHistoryPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutInstallmentPaymentsMyPlansBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set up the RecyclerView
        RecyclerView activeInstallmentsRecyclerView = binding.activeInstallmentsRecyclerView;
        presenter = new InstallmentPaymentHistoryPresenter(getActivity(), historyViewModel);
        presenter.setRecyclerView(activeInstallmentsRecyclerView);
        binding.setPresenter(presenter);
        // Add a click Listener for eligible transaction button
        binding.buttonBar.getRightButtonView()
                .setOnClickListener(this);
        // The fragment itself is the lifecycle owner here; onDetachViewModels removes all
        // observers of this owner.
        historyViewModel.getActiveInstallments()
                .observe(this, new InstallmentListObserver(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Listener makes this cast throw ClassCastException during
        // attach.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        // Get the ViewModel
        super.onAttachViewModels();
        if (getActivity() != null) {
            // Activity scope makes this the same instance the history and eligible-transactions
            // screens use.
            historyViewModel = ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        historyViewModel.getActiveInstallments()
                .removeObservers(this);
    }

    @Override
    public void onClick(final View view) {
        // The button bar's right button is the only view registered here, and the fetch fires only
        // when the clicked view's id is R.id.positive.
        if (view.getId() == R.id.positive) {
            listener.fetchEligibleTransactions();
        }
    }

    /**
     * The Pace It link of the empty plans state: opens the installment payment (Pace It) help of
     * the host screen.
     */
    public void launchPaceItHub() {
        // The instanceof check also fails for a null activity, so the link does nothing when the
        // fragment is detached or the host lacks the interface.
        if (getActivity() instanceof com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener) {
            ((com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener) getActivity()).launchInstallmentPaymentFAQ();
        }
    }

    /**
     * Contract the host activity implements; onAttach casts the context to it.
     */
    public interface Listener {
        void fetchEligibleTransactions();
    }
}
