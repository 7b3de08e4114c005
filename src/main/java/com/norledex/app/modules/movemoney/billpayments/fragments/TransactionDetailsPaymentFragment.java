/*
 * Specialises the transaction-details form for bill payments. Its first receiver picks a payee
 * from PayeeRepository and its second picks a source account from AccountStore. buildPayment reads
 * the current form components into a new Payment, which setupContent passes to the listener.
 * Adding a payee opens SearchPayeeActivity for a result, and a returned Payee goes back to the
 * listener through onActivityResult. reset clears the form only when the network is available and
 * finishes the activity otherwise.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.billpayments.activities.SearchPayeeActivity;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import data.AccountStore;
import data.PayeeRepository;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import receiver.ReceiverAdapter;

import adapters.TabSwitcher;

public class TransactionDetailsPaymentFragment extends TransactionDetailsFragment<Payment, Payee> {

    /**
     * Matches the result of the add-payee search started in onAddPayee with the handler in
     * onActivityResult; the extra key names where the chosen Payee travels in the result intent.
     */
    private static final int ADD_PAYEE_REQUEST_CODE = 492;
    private static final String BILL_PAYMENTS_ADD_PAYEE = "BILL_PAYMENT_ADD_PAYEE";

    @Override
    public void reset() {
        // Offline, the activity is closed instead of clearing the form, and the listener is not
        // told of a reset.
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (null != listener) {
                listener.onReset();
            }
            resetContent();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void setupContent() {
        listener.onItemSelected(buildPayment());
    }

    public Payment buildPayment() {
        final Payment payment = new Payment();
        // The second receiver holds accounts; a missing component, adapter or selection, or an
        // item of another type, leaves the from-account unset rather than failing.
        ReceiverAdapter adapter = getContentBinding().secondComponent != null ? getContentBinding().secondComponent.getAdapter() : null;
        Object item = adapter != null ? adapter.selectedItem : null;
        Account account = item instanceof Account ? (Account) item : null;
        if (null != account) {
            payment.setFromAccount(account);
        }

        // The adapter variable is reused for the first receiver, which holds payees, with the same
        // null and type checks.
        adapter = getContentBinding().firstComponent != null ? getContentBinding().firstComponent.getAdapter() : null;
        item = adapter != null ? adapter.selectedItem : null;
        Payee payee = item instanceof Payee ? (Payee) item : null;
        if (null != payee) {
            payment.setToReceiver(payee);
        }

        payment.setAmount(getContentBinding().currencyComponent.getAmount());
        payment.setStartDate(getContentBinding().dateComponent.getDate());

        final FrequencyEndComponentView frequencyEndComponent = getContentBinding().frequencyEndComponent;
        // An end date is taken only in date-end mode; in any other mode it is set to null.
        DateComponentView dateComponent = frequencyEndComponent.isDateEnd() ? frequencyEndComponent.getDateComponent() : null;
        Date endDate = dateComponent == null ? null : dateComponent.getDate();
        payment.setEndDate(endDate);

        payment.setFrequencyType(getContentBinding().frequencyComponent.getFrequency());
        int transfersCount = 0;
        try {
            // The count is read only in number-end mode. A null component becomes the string
            // "null" and a blank or non-numeric entry also fails to parse; all of these end in the
            // catch and leave 0. For example "12" gives 12 and "" gives 0.
            if (frequencyEndComponent.isNumberEnd()) {
                SimpleComponentView frequencyNumberComponent = frequencyEndComponent.getNumberComponent();
                transfersCount = Integer.parseInt(String.valueOf(frequencyNumberComponent == null ? null : frequencyNumberComponent.getContent()));
            }
        } catch (NumberFormatException ignored) {
            // transfers count stays 0 when the number is not valid
        }
        payment.setTransfersCount(transfersCount);
        payment.setStopCondition(getContentBinding().frequencyEndComponent.getStopCondition());
        payment.setEndDateSelected(contentBinding.frequencyEndComponent.endDateSelected);
        return payment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payee is forwarded only when the result intent carries a Payee under that key and a
        // listener is attached; resultCode is not consulted.
        if (requestCode == ADD_PAYEE_REQUEST_CODE && data != null && data.getSerializableExtra(BILL_PAYMENTS_ADD_PAYEE) != null && listener != null) {
            Payee payee = (Payee) data.getSerializableExtra(BILL_PAYMENTS_ADD_PAYEE);
            listener.onPayeeSelected(payee);
        }
    }

    @Override
    public void setupFirstReceiver(ReceiverComponentView receiver) {
        // The repository value is passed through a raw ArrayList cast, so its element type is not
        // checked here.
        receiver.setItems((ArrayList) PayeeRepository.getInstance().getValue(),
                getAdapterFactory().createAdapter(requireContext()));
        receiver.setTitle(R.string.payee);
        receiver.setSpinnerListener(new ReceiverAdapter.SpinnerListener() {

            // Selection only hides the keyboard; the chosen payee is read later from the adapter
            // in buildPayment.
            @Override
            public void onItemSelected(Object item, View view, int position) {
                Payee payee = (Payee) item;
                AppUtils.hideKeyboard(receiver);
            }

            @Override
            public void onAddPayee() {
                // The search screen opens only from a FrameworkActivity host and only when the
                // TabSwitcher check returns true; otherwise the tap does nothing.
                if (getActivity() instanceof FrameworkActivity) {
                    FrameworkActivity activity = (FrameworkActivity) getActivity();
                    if (new TabSwitcher(activity).check(false)) {
                        Intent searchPayeeIntent = new Intent(getActivity(), SearchPayeeActivity.class);
                        startActivityForResult(searchPayeeIntent, ADD_PAYEE_REQUEST_CODE);
                    }
                }
            }
        });
    }

    @Override
    public void setupSecondReceiver(ReceiverComponentView receiver) {
        receiver.setAccounts(AccountStore.getInstance().getAccounts());
        receiver.setTitle(R.string.transferfunds_label_from_account);
        receiver.setSpinnerListener(new ReceiverAdapter.SpinnerListener() {

            @Override
            public void onItemSelected(Object item, View view, int position) {
                Account account = (Account) item;
                AppUtils.hideKeyboard(receiver);
            }
        });
    }

    @Override
    public void onViewCreated(@NotNull View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Limiting the number field to 3 characters caps the transfer count that buildPayment can
        // parse at 999.
        contentBinding.frequencyEndComponent.getNumberComponent().setMaxLength(3);
        contentBinding.frequencyEndComponent.getNumberComponent().setTitle(getString(R.string.billpayments_frequency_button_num_transactions));
        contentBinding.frequencyEndComponent.getNumberButton().setContentDescription(getString(R.string.billpayments_frequency_button_num_transactions));
        contentBinding.frequencyEndComponent.getDateComponent().setDatePickerOverrideTitle(getString(R.string.ending_on));
        contentBinding.frequencyEndComponent.setPreventDatePopup(true);
    }


}
