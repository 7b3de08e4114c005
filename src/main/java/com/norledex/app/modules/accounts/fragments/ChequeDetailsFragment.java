/*
 * Shows the details of one cheque transaction in a dialog-style header fragment and can hand off
 * to the cheque images screen. createArgs packs the serialized transaction and only the account's
 * id. onViewCreated reads both back, fetching the account again from AccountsManager, and then
 * fills the rows through updateChequeDetails, which needs rootView and transaction to be set
 * first. showChequeImages launches ChequeImagesFragment through a ParityDfaLauncher. When that
 * launcher opens a dialog, it closes this one and wires the images dialog's back button to a
 * FragmentClickListener that holds this fragment, the activity and the launcher.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.fragments.FragmentClickListener;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.ChequeDetail;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import app.ui.callbacks2.ClickDispatcher;

import java.math.BigDecimal;

/**
 * This fragment displays the details of a transaction for a cheque transaction
 */

public class ChequeDetailsFragment
    extends BaseDialogHeaderFragment
{
    // Global Variables
    public Account account;
    /**
     * Read from the arguments in onViewCreated. updateChequeDetails and showChequeImages both
     * dereference it, so they work only after that point.
     */
    public Transaction transaction;
    /**
     * The view given to onViewCreated, kept so updateChequeDetails can find its child rows.
     */
    public View rootView;

    // Constructor
    public ChequeDetailsFragment()
    {
    }

    // Methods
    public static Bundle createArgs(Transaction transaction, Account account)
    {
        Bundle args = new Bundle();

        args.putSerializable("transaction", transaction);
        // Only the account id is stored, not the account. onViewCreated looks the account up again
        // by this id, while the transaction travels whole as a Serializable.
        args.putString("account", account.getAccountId());

        return args;
    }

    @NonNull
    public BankingAlertManager getAlertFactory()
    {
        // Pass-through to the alert factory held by the shared BANKING utilities.
        return BANKING.getUtilities().getAlertFactory();
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container)
    {
        inflater.inflate(R.layout.fragment_cheque_detail, container, true);
    }

    @NonNull
    public CustomerRules getCustomerRules()
    {
        // The customer rules decide in onViewCreated whether the image link gets a click listener.
        return BANKING.getRules().getCustomerRules();
    }

    @Override
    public String getDescriptionTitle()
    {
        return getString(R.string.accounts_dire_cheque_details);
    }

    @NonNull
    public SessionInfo getSessionInfo()
    {
        return BANKING.getSessionInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that the inherited dfaActivityClass names
        // AccountDfaHelperActivity, the same activity class both launchers in these fragments pass
        // to setup.
        dfaActivityClass = AccountDfaHelperActivity.class;
    }

    @Override
    public void onSetupHeader(View headerView)
    {
        super.onSetupHeader(headerView);

        // Tablet layouts get no header back button, and every other layout gets one.
        if (DisplayUtils.isTabletLayout(getContext())) {
            setHasBackButton(false);
        } else {
            setHasBackButton(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        // Must be read before updateChequeDetails, which uses this field for the cheque type row.
        transaction = (Transaction) getArguments().getSerializable("transaction");

        String accountId = getArguments().getString("account");

        // Stored for showChequeImages. updateChequeDetails does its own lookup by the cheque
        // detail's account id instead.
        account = AccountsManager.getInstance().getAccount(accountId);

        //Update the cheque details
        updateChequeDetails(transaction.getChequeDetails());

        // Sb-delegates can't open the cheque images
        if (!getCustomerRules().isSmallBusinessDelegate()) {
            view.findViewById(R.id.fake_link).setOnClickListener(new ClickDispatcher(this, 9));
        }
    }

    public void showChequeImages()
    {
        // we will need the activity to start the linked module
        FrameworkActivity activity = (FrameworkActivity) getActivity();
        // The detail supplies both image ids and its own id, which ChequeImagesFragment receives
        // as transactionId and later puts into saved file names.
        ChequeDetail detail = transaction.getChequeDetails();

        Bundle args = ChequeImagesFragment.createArgs(account, transaction, detail.getFrontImageId(), detail.getBackImageId(), detail.getId());
        BaseDFALauncher launcher = new ParityDfaLauncher();
        launcher.setup(ChequeImagesFragment.class, args, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(SidePanelDrawerType.MY_ACCOUNTS.getId()));
        launcher.start(activity);

        // This dialog is dismissed and the images dialog's back button is rewired only when the
        // launcher produced a dialog. Otherwise this fragment is left as it is.
        if (launcher.isDialog()) {
            // Dismiss the cheque details
            dismiss();

            // Handle the back button of the images dialog
            ((ChequeImagesFragment) launcher.getDialog()).setButtonListener(R.id.back_button, new FragmentClickListener(this, 1, activity, launcher));
        }

    }

    @Override
    public int toolbarLocation()
    {
        return 0;
    }

    public void updateChequeDetails(ChequeDetail detail)
    {
        // Formatted first but placed on the amount row only after the number and account rows are
        // filled.
        CharSequence formattedAmount = CurrencyUtils.formatCurrency(detail.getAmount());

        SimpleComponentView chequeNumberComponent = rootView.findViewById(R.id.view_cheque_number);

        chequeNumberComponent.setContent(detail.getChequeNumber());

        // A local lookup that shadows the account field, keyed by the cheque detail's account id
        // rather than the id from the arguments.
        Account account = AccountsManager.getInstance().getAccount(detail.getAccountId());

        // The visible row text is the raw account number, while this form from
        // toCharactersReadIndividually goes only into the content description.
        String formattedAccountNumber = AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());

        SimpleComponentView accountNumberComponent = rootView.findViewById(R.id.view_account_number);

        accountNumberComponent.setContent(account.getAccountNumber());
        accountNumberComponent.getContentView().setContentDescription(formattedAccountNumber);

        SimpleComponentView requestComponent = rootView.findViewById(R.id.view_cheque_amount);

        requestComponent.setContent(formattedAmount);

        SimpleComponentView chequeTypeComponent = rootView.findViewById(R.id.view_cheque_type);
        // The type row shows the transaction's description, so the transaction field must already
        // be set.
        chequeTypeComponent.setContent(transaction.getDescription());

        TextView serviceFeeTextView = rootView.findViewById(R.id.view_cheque_service_charges);

        // compareTo is used rather than equals so that a fee of 0.00 counts as zero whatever its
        // scale and hides the row, as a null fee does. A fee of 2.50 shows the row with its
        // formatted amount inserted into the accounts_service_fee string.
        if (detail.getServiceChargeFee() != null && detail.getServiceChargeFee().compareTo(BigDecimal.ZERO) != 0) {
            serviceFeeTextView.setVisibility(View.VISIBLE);
            serviceFeeTextView.setText(String.format(getString(R.string.accounts_service_fee), CurrencyUtils.formatCurrency((detail.getServiceChargeFee()))));
        } else {
            serviceFeeTextView.setVisibility(View.GONE);
        }
    }
}
