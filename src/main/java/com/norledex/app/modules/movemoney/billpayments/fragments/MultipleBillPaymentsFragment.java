/*
 * Lets the user build up to five bill payments as PaymentRowView rows and shows their running
 * total. addPaymentRow creates each row, taking payees from the view model or PayeeRepository, a
 * max date from the host's MaxDateProvider and a default account from settings. The container
 * keeps one trailing child that is not a row, so getRowCount is the child count minus one, and
 * every row loop and insert here uses that index. On recreation the rows are saved as a Payment[]
 * and rebuilt in onResume through a deferred listener that clears the rows, re-adds each saved
 * payment and recomputes the total.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.tools.basic.CurrencyUtils;
import com.pcfinancial.mobile.R;

import ee.AccountStore;
import ee.PayeeRepository;

import z8.ActionClickListener;

import t7.AccountsObserver;

import p5.AppServiceLocator;

import ll.ViewModelLocator;

import b9.BillPaymentViewModel;

import c9.PaymentRowView;

import x8.FrameworkInitializer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MultipleBillPaymentsFragment<T> extends Fragment implements PaymentRowView.RowCallback {

    public static final int DEFAULT_STATE = 0;

    public LinearLayout rowContainer;

    public TextView addBillButton;
    public TextView addPayeeButton;
    public TextView editButton;
    public TextView totalBalanceView;

    public View negativeButton;
    public View positiveButton;

    public View.OnAttachStateChangeListener attachListener;

    public ArrayList<Account> accounts;
    public BillPaymentViewModel viewModel;

    /**
     * Set in onAttach by an unchecked cast of the host context, so the activity must implement
     * MaxDateProvider or attaching fails.
     */
    public MaxDateProvider<T> callback;

    public interface MaxDateProvider<T> {
        Date getMaxDate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (MaxDateProvider<T>)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_billpayment_multiple_paybills, container, false);
    }

    public final PaymentRowView addPaymentRow(Payment payment) {

        List<Payee> payees = viewModel.payees.getValue();

        // When the view model has no payee list yet, the row falls back to the repository's data.
        PaymentRowView row = new PaymentRowView(getActivity(), payees == null ? (List) PayeeRepository.getInstance().getData() : payees);
        row.setMaxDate(callback.getMaxDate());
        if(payment != null)
            row.setPayment(payment);
        row.setCallback(this);

        String defaultAccountId = AppServiceLocator.getInstance().getSettings().getDefaultAccountId();

        // The settings default account is applied only when its id is non-empty and AccountStore
        // still has that account.
        if(!TextUtils.isEmpty(defaultAccountId) && AccountStore.getInstance().getAccount(defaultAccountId) != null)
        {
            row.setSelectedAccount(AccountStore.getInstance().getAccount(defaultAccountId));
        }

        // Inserting at getRowCount places the row just before the trailing child; for example,
        // with 2 rows (3 children) the new row goes in at index 2.
        rowContainer.addView(row, getRowCount());

        // Once 5 rows exist no more can be added; only resetRows enables the button again.
        if(getRowCount() >= 5)
            addBillButton.setEnabled(false);

        return row;

    }

    public final void setupInitialRows() {
        PaymentRowView row = addPaymentRow(null);

        // With exactly one account, the selector is locked to it and stripped of its background,
        // since there is no choice to make.
        if (accounts.size() == 1) {
            row.accountSelector.setBackgroundResource(0);
            row.accountSelector.setEnabled(false);

            Account singleEnabledAccount = accounts.get(0);
            row.setSelectedAccount(singleEnabledAccount);
        }

        ArrayList<Payee> payees = (ArrayList<Payee>) PayeeRepository.getInstance().getData();

        // With exactly one payee, that payee is preselected; with a null or larger list, the row
        // keeps its normal picker.
        boolean oneShot = payees != null && payees.size() == 1;
        row.setupOnePayee(oneShot);

        if (oneShot) {
            row.setSelectedPayee(payees.get(0));
        }
    }

    /**
     * Removes all current rows and replaces it with blank rows
     */
    public void resetRows() {
        // Rows are removed from the last to the first so that the indices still to remove do not
        // shift, and the trailing child is never touched.
        for (int index = getRowCount(); --index >= 0; ) {
            rowContainer.removeViewAt(index);
        }

        rowContainer.invalidate();
        addBillButton.setEnabled(true);
        setupInitialRows();
        totalBalanceView.setText(R.string.currency_hint);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("KEY_PAYMENTS", getPayments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModel is set only when an activity is present, and later calls such as addPaymentRow
        // and the observe below use it without checking.
        if (getActivity() != null) {
            viewModel = ViewModelLocator.of(getActivity()).get(BillPaymentViewModel.class);
        }

        accounts = AccountStore.getInstance().getAccounts();

        addPayeeButton = view.findViewById(R.id.multi_bill_add_payee);
        totalBalanceView = view.findViewById(R.id.total_balance);

        addBillButton = view.findViewById(R.id.multi_bill_add_bill);
        editButton = view.findViewById(R.id.multi_bill_edit);
        rowContainer = view.findViewById(R.id.multi_bill_container);
        negativeButton = view.findViewById(R.id.negative);
        positiveButton = view.findViewById(R.id.positive);

        totalBalanceView.setText(CurrencyUtils.formatCurrency(new BigDecimal(0)));


        new FrameworkInitializer((FrameworkActivity) getActivity()).initialize();

        editButton.setOnClickListener(new ActionClickListener(this, 0));
        addBillButton.setOnClickListener(new ActionClickListener(this, 1));
        negativeButton.setOnClickListener(new ActionClickListener(this, 2));
        positiveButton.setOnClickListener(new ActionClickListener(this, 3));

        // A first creation observes payees and builds the rows at once; a restore only prepares
        // the rebuild, which runs later in onResume.
        if (savedInstanceState == null) {

            viewModel.payees.observe(getViewLifecycleOwner(), new AccountsObserver(this));
            setupInitialRows();

        } else {
            final Payment[] savedPayments = (Payment[]) savedInstanceState.getSerializable("KEY_PAYMENTS");
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    int index = getRowCount();
                    while (--index >= 0) rowContainer.removeViewAt(index);

                    for (Payment payment : savedPayments) {
                        addPaymentRow(payment);
                    }

                    updateTotal();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            };
        }
    }

    public void updateTotal() {
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < getRowCount(); i++) {
            PaymentRowView view = (PaymentRowView) rowContainer.getChildAt(i);

            // Rows with no amount are skipped; for example, 10.00, an empty row and 5.50 give a
            // total of 15.50.
            if (view.getAmount() != null) {
                total = total.add(view.getAmount());
            }
        }

        totalBalanceView.setText(CurrencyUtils.formatCurrency(total));
    }

    public final int getRowCount() {
        // The minus one excludes the trailing non-row child; a container with no children would
        // give -1.
        return rowContainer.getChildCount() - 1;
    }

    public final Payment[] getPayments() {
        // The array has one entry per row in top-to-bottom order, and it is what
        // onSaveInstanceState stores and the restore path replays.
        Payment[] payments = new Payment[getRowCount()];
        for (int i = 0; i < getRowCount(); i++) {
            PaymentRowView view = (PaymentRowView) rowContainer.getChildAt(i);
            payments[i] = view.getPaymentFromRow();
        }
        return payments;
    }

    /**
     * Returns null when the fragment is not attached to an activity, so callers must handle that
     * case.
     */
    public FragmentManager getSupportFragmentManagerOrNull() {
        if(getActivity() != null) {
            return getActivity().getSupportFragmentManager();
        }
        return null;
    }

    public final void setRowsEnabled(boolean enabled) {
        for (int i = 0; i < getRowCount(); i++) {
            ((PaymentRowView) rowContainer.getChildAt(i)).setRowEnabled(enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restore listener is run directly with a null view, then cleared so that later
        // resumes do not rebuild the rows again.
        if (attachListener != null) {
            attachListener.onViewAttachedToWindow(null);
            attachListener = null;
        }
    }
}
