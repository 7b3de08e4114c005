/*
 * Lists transactions eligible for an installment plan in a single-choice ListView that has a
 * header row. The host activity must implement the nested Listener, which supplies the account
 * whose banking rules decide whether card numbers appear masked. The eligible transactions come
 * from the activity-scoped InstallmentPaymentHistoryViewModel, observed in onAttachViewModels and
 * unobserved in onDetachViewModels. Row clicks go to InstallmentPaymentEligibleItemClickListener
 * and date taps inside rows to InstallmentPaymentEligibleDateClickListener, both holding this
 * fragment.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutInstallmentPaymentsEligibleTransactionsBinding;
import com.norledex.app.databinding.StubInstallmentPaymentsEligibleTransactionsHeaderBinding;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.system.ViewModelProviders;
import app.ui.callbacks2.LiveDataObserver;

import java.util.ArrayList;

public class InstallmentPaymentMyEligibleTransactionsFragment extends ListBaseFragment {
    public Listener listener;
    /**
     * Scoped to this fragment, unlike historyViewModel, which is shared through the activity with
     * the other history screens.
     */
    public CreditCardTransactionListViewModel transactionListViewModel;
    public InstallmentPaymentHistoryViewModel historyViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not kept; the list is reached later through getListView from
        // ListBaseFragment.
        return LayoutInstallmentPaymentsEligibleTransactionsBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = getListView();
        // Turns on nested scrolling so the ListView can cooperate with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        StubInstallmentPaymentsEligibleTransactionsHeaderBinding headerBinding =
                StubInstallmentPaymentsEligibleTransactionsHeaderBinding.inflate(getLayoutInflater());
        // The header is added before setAdapter, which older platform versions require. Item click
        // positions count the header as position 0, so the first transaction is position 1.
        listView.addHeaderView(headerBinding.getRoot());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new InstallmentPaymentEligibleItemClickListener(this));
        // The adapter starts with an empty transaction list.
        setAdapter(createAdapter());
        getListView().setEmptyView(getEmptyView());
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
        super.onAttachViewModels();
        transactionListViewModel =
                ViewModelProviders.of(this)
                        .get(CreditCardTransactionListViewModel.class);
        // Activity scope shares this instance with InstallmentPaymentHistoryFragment and
        // InstallmentPaymentMyPlansFragment.
        historyViewModel = ViewModelProviders.of(getActivity())
                .get(InstallmentPaymentHistoryViewModel.class);
        historyViewModel.getEligibleTransactions()
                .observe(this, new LiveDataObserver(this, 7));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        historyViewModel.getEligibleTransactions()
                .removeObservers(this);
    }

    @Override
    public BaseAdapter createAdapter() {
        CreditCardTransactionAdapter adapter = new CreditCardTransactionAdapter(R.layout.row_accounts_details_eligible_transaction,
                new ArrayList<>(),
                new InstallmentPaymentEligibleDateClickListener(this),
                getContext());

        // listener is only set between onAttach and onDetach, so createAdapter has to run while
        // the fragment is attached.
        Account account = listener.getAccount();
        adapter.setShowMaskedCreditCardNumber(
                BANKING.getRules()
                        .getCreditCardAccountRules()
                        .showMaskedCreditCardNumber(account)
        );
        adapter.setTransactionRowHeaderTitleTextRes(2132021182);

        return adapter;
    }

    /**
     * Casts the current list adapter to TransactionAdapter; a ClassCastException follows if the
     * adapter is of another type.
     */
    public static TransactionAdapter getTransactionAdapter(final InstallmentPaymentMyEligibleTransactionsFragment fragment) {
        return (TransactionAdapter) fragment.getAdapter();
    }

    /**
     * Contract the host activity implements; onAttach casts the context to it.
     */
    public interface Listener {
        void onTransactionSelected(Transaction transaction);

        Account getAccount();

        Transactions getEligibleTransactions();
    }
}
