/*
 * Hilt-injected fragment that lists deposit account information in a RecyclerView. The adapter is
 * built from the activity-scoped AccountViewModel's current account, or a default account, plus
 * the injected StopPaymentUseCase. Once the view exists, it observes the view model's account
 * detail, withdraw and purchase limits, and account type conversion LiveData. It forwards scroll
 * direction to an optional host Listener and adds a scroll listener when the layout has a header.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.DepositAccountInformationAdapter;
import com.norledex.app.modules.accounts.listeners.DepositAccountInformationHolderClickListener;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.data.StopPaymentUseCase;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.main.BaseRecyclerAdapterV2;
import com.norledex.tools.system.ViewModelProviders;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import app.callbacks.DispatchingObserver;

/**
 * This class is responsible for displaying the deposit account information.
 */
@AndroidEntryPoint
public class DepositAccountInformationFragment extends DepositAccountInformationFragmentHiltBase {
    public Parcelable listState;
    public AccountViewModel viewModel;
    /**
     * Filled by Hilt when the fragment attaches; createAdapter hands it to the adapter.
     */
    @Inject
    public StopPaymentUseCase stopPaymentUseCase;
    public View headerView;
    /**
     * Set only when the host implements Listener.
     */
    public Listener listener;

    @Override
    public DepositAccountInformationAdapter getAdapter() {
        return (DepositAccountInformationAdapter) super.getAdapter();
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        // Needs viewModel from onAttachViewModels. If the LiveData has no value yet, a default
        // account is used instead.
        Account account = viewModel.getAccountMutableLiveData().getValue();

        if (account == null) {
            account = Account.Companion.createAccountDefault();
        }

        BaseRecyclerAdapterV2 adapter = new DepositAccountInformationAdapter(getContext(), account, stopPaymentUseCase);
        adapter.setClickListener(new DepositAccountInformationHolderClickListener(getActivity()));
        return adapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that are not a Listener leave listener null.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        if (getActivity() != null) {
            // Activity scope shares the account data with the host and with other fragments using
            // the same class.
            viewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_information, container, false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Unregisters this fragment from the shared view model.
        viewModel.detach(this);
    }

    @Override
    public void onRecyclerViewScroll(boolean scrollUp) {
        super.onRecyclerViewScroll(scrollUp);
        // Passes the scroll direction flag straight to the host.
        listener.onFragmentListScroll(scrollUp);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The layout manager state is kept in a field, not in outState, so it only helps while
        // this instance is kept.
        listState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the scroll position only with both a saved bundle and a stored listState.
        if (savedInstanceState != null && listState != null) {
            getLayoutManager().onRestoreInstanceState(listState);
        }
        headerView = view.findViewById(R.id.header_layout);
        RecyclerView recyclerView = getRecyclerView();
        // The header scroll listener is added only when the layout contains header_layout.
        if (headerView != null) {
            recyclerView.addOnScrollListener(new DepositAccountScrollListener(this));
        }
        // getAdapter() is called here without a null check, unlike in
        // DepositAccountAvailableFundInformationFragment.
        getAdapter().reset();

        if (viewModel != null) {
            // DepositAccountDataObserver ids 0 and 1 select the handling for account detail and
            // limits; DispatchingObserver id 11 handles the account type conversion result.
            viewModel.getAccountDetailMutableLiveData().observe(this, new DepositAccountDataObserver(this, 0));
            viewModel.getAccountWithdrawPurchaseLimitsLiveData().observe(this, new DepositAccountDataObserver(this, 1));
            viewModel.getChangeAccountTypeConversionLiveData().observe(this, new DispatchingObserver(this, 11));
        }
    }

    /**
     * Implemented by the host that listens to list scrolling.
     */
    public interface Listener {
        /**
         * The flag is the scroll direction value from onRecyclerViewScroll.
         */
        void onFragmentListScroll(boolean isTransactionListVisible);
    }
}
