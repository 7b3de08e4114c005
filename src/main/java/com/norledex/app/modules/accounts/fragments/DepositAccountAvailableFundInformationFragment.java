/*
 * Shows a deposit account's available-fund information in a RecyclerView, through an adapter built
 * from this fragment's account and accountDetail fields. The AccountViewModel is taken from the
 * activity scope, so it is shared with the host. Two AccountObserver instances, ids 0 and 1, watch
 * its account detail and account LiveData. The constructor seeds a default account and an empty
 * detail, so createAdapter has values before any data arrives.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.DepositAccountAvailableFundInformationAdapter;
import com.norledex.app.modules.accounts.listeners.DepositAccountInformationHolderClickListener;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.framework.controllers.multiuse.main.BaseRecyclerAdapterV2;
import com.norledex.tools.system.ViewModelProviders;

public class DepositAccountAvailableFundInformationFragment extends RecyclerBaseFragment {

    public static final String TAG = "com.norledex.app.modules.accounts.fragments.DepositAccountAvailableFundInformationFragment";
    /**
     * Kept only in this field, so the restore in onViewCreated works only while this same instance
     * survives.
     */
    public Parcelable listState;
    public AccountViewModel viewModel;
    public Account account;
    public AccountDetailDeposit accountDetail;

    public DepositAccountAvailableFundInformationFragment() {
        account = Account.Companion.createAccountDefault();
        accountDetail = new AccountDetailDeposit();
    }

    @Override
    public DepositAccountAvailableFundInformationAdapter getAdapter() {
        return (DepositAccountAvailableFundInformationAdapter) super.getAdapter();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // With a null account there is no adapter, and onViewCreated skips reset through its null
        // check.
        if (account == null) {
            return null;
        }

        BaseRecyclerAdapterV2 adapter = new DepositAccountAvailableFundInformationAdapter(getContext(), account, accountDetail);
        // Row clicks go to a DepositAccountInformationHolderClickListener built with the host
        // activity.
        adapter.setClickListener(new DepositAccountInformationHolderClickListener(getActivity()));

        return adapter;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        if (getActivity() != null) {
            // Activity scope shares the view model with the host; without an activity it stays
            // null and onViewCreated skips observing.
            viewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_available_fund_information, container, false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Unregisters this fragment from the shared view model.
        viewModel.detach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The account id and detail are written before super under fixed keys; no code here reads
        // them back.
        outState.putSerializable("KEY_ACCOUNT", account.getAccountId());
        outState.putSerializable("ACCOUNT_DETAIL", accountDetail);
        super.onSaveInstanceState(outState);
        // The layout manager state is captured after super and kept in listState.
        listState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the scroll position only when there is a saved bundle and this instance still
        // holds a listState.
        if (savedInstanceState != null && listState != null) {
            getLayoutManager().onRestoreInstanceState(listState);
        }

        if (getAdapter() != null) {
            getAdapter().reset();
        }

        if (viewModel != null) {
            // The ids 0 and 1 tell the two AccountObserver instances which LiveData they watch.
            viewModel.getAccountDetailMutableLiveData().observe(this, new AccountObserver(this, 0));
            viewModel.getAccountMutableLiveData().observe(this, new AccountObserver(this, 1));
        }
    }
}
