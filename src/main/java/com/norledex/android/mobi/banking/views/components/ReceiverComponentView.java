package com.norledex.android.mobi.banking.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norledex.ebanking.models.Account;
import com.norledex.framework.views.component.SpinnerComponentView;

import java.util.List;

import qh.AccountListAdapter;
import receiver.ReceiverAdapter;
import receivers.TransactionReceiver;

/**
 * A money movement's "from" or "to" row: a selector of receivers (accounts or payees) under a
 * title, or, read-only, the receiver set with {@link #setReceiver}: its name, number and details.
 */
public class ReceiverComponentView extends SpinnerComponentView {

    /** The detail texts under the receiver. */
    public static final class Views {
        public final TextView accountNumberView;
        public final TextView detailView;
        public final TextView extraDetailView;

        Views(TextView accountNumberView, TextView detailView, TextView extraDetailView) {
            this.accountNumberView = accountNumberView;
            this.detailView = detailView;
            this.extraDetailView = extraDetailView;
        }
    }

    private ReceiverAdapter adapter;
    private AccountListAdapter accountAdapter;
    private ReceiverAdapter.SpinnerListener spinnerListener;
    private Views views;
    private TransactionReceiver receiver;
    private LinearLayout depositInfoView;
    private ImageView depositInfoImage;

    public ReceiverComponentView(Context context) {
        super(context);
    }

    public ReceiverComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiverComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addColumnViews(Context context, LinearLayout column) {
        super.addColumnViews(context, column);
        TextView accountNumber = detailText(context, column);
        TextView detail = detailText(context, column);
        TextView extraDetail = detailText(context, column);
        views = new Views(accountNumber, detail, extraDetail);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (adapter == null) {
                    return;
                }
                adapter.setSelectedPosition(position);
                onSelectionChanged(view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private static TextView detailText(Context context, LinearLayout column) {
        TextView view = new AppCompatTextView(context);
        view.setVisibility(GONE);
        column.addView(view);
        return view;
    }

    public Views getViews() {
        return views;
    }

    /** The receivers to choose from, shown by the adapter given. */
    public void setItems(List<?> items, ReceiverAdapter adapter) {
        this.adapter = adapter;
        adapter.setItems(items);
        spinner.setAdapter(adapter);
        showSelection();
    }

    /** The accounts to choose from; the first is chosen. */
    public void setAccounts(List<Account> accounts) {
        if (accountAdapter == null) {
            accountAdapter = new AccountListAdapter(getContext());
        }
        setItems(accounts, accountAdapter);
        onSelectionChanged(null, accountAdapter.getSelectedPosition());
    }

    /** Chooses the account (by id) among the accounts set; an unknown account changes nothing. */
    public void setAccount(@Nullable Account account) {
        if (accountAdapter != null && accountAdapter.select(account)) {
            spinner.setSelection(accountAdapter.getSelectedPosition());
            onSelectionChanged(null, accountAdapter.getSelectedPosition());
        }
    }

    /** The accounts of the selector (empty until accounts are set). */
    public AccountListAdapter getAccountAdapter() {
        if (accountAdapter == null) {
            accountAdapter = new AccountListAdapter(getContext());
        }
        return accountAdapter;
    }

    public void setSpinnerListener(ReceiverAdapter.SpinnerListener listener) {
        this.spinnerListener = listener;
    }

    /** Shows one receiver, read-only: its name and its number. */
    public void setReceiver(@Nullable TransactionReceiver receiver) {
        this.receiver = receiver;
        spinner.setVisibility(receiver == null ? VISIBLE : GONE);
        setContent(receiver == null ? null : receiver.getDisplayName());
        String number = receiver == null ? null : receiver.getAccountNumber();
        views.accountNumberView.setText(number);
        views.accountNumberView.setVisibility(number == null || number.isEmpty() ? GONE : VISIBLE);
    }

    @Nullable
    public TransactionReceiver getReceiver() {
        return receiver;
    }

    /**
     * The "deposit to" information shown under an account selector; hidden while no account is
     * chosen.
     */
    public void setDepositInfoView(LinearLayout infoView, ImageView infoImage) {
        this.depositInfoView = infoView;
        this.depositInfoImage = infoImage;
        showSelection();
    }

    /** Clears the choice and the receiver shown. */
    public void clear() {
        if (adapter != null) {
            adapter.setItems(null);
        }
        setReceiver(null);
        showSelection();
    }

    private void onSelectionChanged(@Nullable View view, int position) {
        showSelection();
        if (spinnerListener != null && adapter != null && position >= 0 && position < adapter.getCount()) {
            spinnerListener.onItemSelected(adapter.getItem(position), view, position);
        }
    }

    private void showSelection() {
        boolean chosen = adapter != null && adapter.getSelectedItem() != null;
        // Without a chosen account there is nothing to deposit to: the information is hidden.
        if (!chosen && depositInfoView != null) {
            depositInfoView.setVisibility(GONE);
        }
        if (!chosen && depositInfoImage != null) {
            depositInfoImage.setVisibility(GONE);
        }
    }
}
