/*
 * Lists the amounts a credit card payment can use and starts a fund transfer for the chosen one.
 * onAttach takes the host as Listener, and onViewCreated gets the shared AccountDetailsViewModel
 * from the parent, builds the rows and hands them to a CreditCardMakePaymentListPresenter. Rows
 * are rebuilt from the view model on each call to buildSummaryItems, and a pressed position maps
 * to index position - 1. Pressing the current balance row first shows a warning alert whose button
 * continues to launchTransferForRow, which passes the row's amount and title to the listener,
 * hides the payment view in the view model and dismisses.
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
import com.norledex.app.databinding.FragmentCreditCardMakePaymentBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.CreditCardMakePaymentInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.CreditCardMakePaymentListPresenter;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.system.ViewModelProviders;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Lists the credit card payment amounts the user can choose from
 */

public class CreditCardMakePaymentFragment
    extends BaseFragment
    implements CreditCardMakePaymentInteractionListener
{
    // Global Variables
    public Listener listener;
    /**
     * Set in onViewCreated. Every row-building and formatting method reads it, so none of them may
     * run earlier.
     */
    public AccountDetailsViewModel viewModel;

    // Constructor
    public CreditCardMakePaymentFragment()
    {
    }

    // Listeners
    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // The host context must implement Listener, or this cast throws ClassCastException.
        listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        FragmentCreditCardMakePaymentBinding binding = FragmentCreditCardMakePaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Cleared so that the detached host is no longer referenced.
        listener = null;
    }

    @Override
    public void onMakePaymentRowPressed(int position)
    {
        // the current balance row, just before the last row, shows the warning first
        if (viewModel.getCreditCardCurrentBalance() != null && position == buildSummaryItems().size() - 1) {

            final String message = ErrorManager.Companion.getInstance().getFormattedApiError("7140");

            // A modal alert whose message is the formatted API error for code 7140, with one
            // try-again button.
            SimpleAlertFragment fragment = new AlertFragmentFactory.Builder().addMessage(message).addButton(R.id.try_again_btn, R.string.try_again, 0).enableFlagModal().create();

            fragment.setRightButtonListener(v -> {
                fragment.dismiss();
                // The transfer proceeds only after the user confirms on the alert.
                launchTransferForRow(position);
            });

            // Any alert already shown under the same tag is dismissed first, so repeated presses
            // never stack warnings.
            AlertFragmentFactory.dismissPreviousMessage(getParentFragmentManager(), "CURRENT_BALANCE_WARNING");

            fragment.show(getParentFragmentManager(), "CURRENT_BALANCE_WARNING");
        } else {
            // Position 0 maps to no row and is ignored.
            if (position != 0) launchTransferForRow(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the parent, so the values read here and setMakePaymentVisible act on the
        // parent's view model.
        viewModel = ViewModelProviders.ofParent(this).get(AccountDetailsViewModel.class);

        RecyclerView recyclerView = view.findViewById(R.id.make_payment_list);

        ArrayList<TitleSubtitleValueData> asData = buildSummaryItems();

        RecyclerBasePresenter summaryPresenter = new CreditCardMakePaymentListPresenter(getContext(), this, asData);

        summaryPresenter.setRecyclerView(recyclerView);

        summaryPresenter.initialize();

        // Reported to the host only after the list has been initialized.
        listener.trackStateMakeAPayment();
    }

    // Methods
    @NonNull
    public final CharSequence formatAmount(BigDecimal amount)
    {
        // A missing amount shows the not-available text instead of a number.
        if (amount == null) {
            return SERVICES.getFormat().getDescriptionNotAvailable();
        } else {
            if (viewModel.isCrossBorderAccount()) {
                // Cross-border accounts are always formatted as USD.
                return CurrencyUtils.formatCurrencyForCrossBorder(amount, "USD");
            } else {

                return CurrencyUtils.formatCurrency(amount);
            }
        }
    }

    @NonNull
    public final ArrayList<TitleSubtitleValueData> buildSummaryItems()
    {
        ArrayList<TitleSubtitleValueData> aoSummaryData = new ArrayList<>();

        // The total due row appears only for a non-null amount of zero or more, so a negative
        // amount drops it and shifts the later rows up.
        if (viewModel.getCreditCardAmountDue() != null && viewModel.getCreditCardAmountDue().compareTo(BigDecimal.ZERO) >= 0) {
            aoSummaryData.add(new TitleSubtitleValueData.Builder().setTitle(R.string.total_amount_due).setValue(formatAmount(viewModel.getCreditCardAmountDue())).setInfoButtonVisibility(View.GONE).build());
        }
        if (viewModel.getCreditCardMinimumBalance() != null) {
            aoSummaryData.add(new TitleSubtitleValueData.Builder().setTitle(R.string.min_amount_due).setValue(formatAmount(viewModel.getCreditCardMinimumBalance())).setInfoButtonVisibility(View.GONE).build());
        }

        if (viewModel.getCreditCardCurrentBalance() != null) {
            aoSummaryData.add(new TitleSubtitleValueData.Builder().setTitle(R.string.current_balance).setValue(formatAmount(viewModel.getCreditCardCurrentBalance())).setInfoButtonVisibility(View.GONE).build());
        }

        // The other amount row is always added last and has no value, so launchTransferForRow can
        // pass a null amount for it.
        aoSummaryData.add(new TitleSubtitleValueData.Builder().setTitle(getString(R.string.other_amount)).setDividerVisibility(View.GONE).build());

        return aoSummaryData;
    }

    public final void launchTransferForRow(int key)
    {
        ArrayList<TitleSubtitleValueData> aoSummaryData = buildSummaryItems();
        // Pressed positions run one ahead of list indexes, so position 1 maps to index 0.
        int relatedIndex = key - 1;

        // row positions are one ahead of the list indexes

        TitleSubtitleValueData asData = aoSummaryData.get(relatedIndex);

        // The amount is the text of the row's value, or null when the value has no text info.
        CharSequence amount = asData.getValue().getTextInfo() != null ? asData.getValue().getTextInfo().getText() : null;

        ValueGetter title = buildSummaryItems().get(relatedIndex).getTitle();

        CharSequence titleText = title.getTextInfo().getText();

        // The listener gets the row's amount text, its title and false.
        listener.launchTransferFund(amount, titleText, false);
        viewModel.setMakePaymentVisible(false);
        // The view model is told the payment view is hidden before this fragment dismisses itself.
        dismiss();
    }

    /**
     * Implemented by the host activity and taken in onAttach.
     */
    public interface Listener
    {

        /**
         * The first argument receives the chosen row's amount text, which may be null.
         */
        void launchTransferFund(CharSequence offset, CharSequence fragmentTitle, Boolean goToPayment);

        void trackStateMakeAPayment();
    }
}
