/*
 * Shows deposit account contextual help alerts and manages the transaction bar graph for deposit
 * account screens. The three showContextualHelp overloads differ in title and buttons but share
 * one tag and dismiss any earlier alert under it before showing, so a new one replaces the old.
 * The graph methods mirror CreditCardViewProvider and use the same
 * TransactionBarGraphFragment.TAG, so both providers reach the same fragment. The balance help
 * methods hand a fixed tag and title and body resources to AlertFragmentFactory.displayAlert.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.ContextualHelpClickListener;
import app.listeners3.AlertDismissClickListener;
import app.callbacks.AlertButtonListener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public class DepositAccountViewProvider {

    public void showContextualHelp(String title, String description, String content, FragmentManager fragmentManager, View.OnClickListener moreInfoListener) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(description)
                .addButton(R.id.button_left,  2132021107, 0)
                .addButton(R.id.button_right, 2132021109, 0)
                .create();
        // A single ContextualHelpClickListener serves both buttons, holding the content text and
        // the caller's moreInfoListener.
        ContextualHelpClickListener listenerAndBuilder = new ContextualHelpClickListener(alertFragment, content, moreInfoListener);
        alertFragment.setLeftButtonListener(listenerAndBuilder);
        alertFragment.setRightButtonListener(listenerAndBuilder);
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        alertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Variant with a title and a single OK button whose listener is an AlertDismissClickListener.
     */
    public void showContextualHelp(String title, String description, FragmentManager fragmentManager) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(description)
                .addButton(R.id.button_right, R.string.ok, 0)
                .create();
        alertFragment.setRightButtonListener(new AlertDismissClickListener(alertFragment, 0));
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        alertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Variant with a message only: no title, and an OK button wired to an AlertButtonListener.
     */
    public void showContextualHelp(String description, FragmentManager fragmentManager) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addMessage(description)
                .addButton(R.id.button_right, R.string.ok, 0)
                .create();
        alertFragment.setRightButtonListener(new AlertButtonListener(alertFragment, 8));
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        alertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity activity){
        // Returns null when nothing is registered under TAG in this activity.
        return (TransactionBarGraphFragment) activity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    /**
     * Finds or adds the fragment and then shows it, as in CreditCardViewProvider. The transaction
     * is set on the returned instance after the commit is queued.
     */
    public TransactionBarGraphFragment showGraph(ParityActivity activity, @Nullable Transaction tran){
        TransactionBarGraphFragment fragment = getGraphFragment(activity);

        if(fragment == null){
            fragment = new TransactionBarGraphFragment();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, TransactionBarGraphFragment.TAG)
                    .commit();
        } else {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }

        fragment.setSelectedTransaction(tran);

        return fragment;
    }

    /**
     * Does nothing when no graph fragment is found.
     */
    public void hideGraph(ParityActivity activity){
        TransactionBarGraphFragment fragment = getGraphFragment(activity);

        if(fragment != null){
            fragment.dismiss();
        }
    }

    public void resetGraph(ParityActivity parityActivity) {
        FragmentManager fragmentManager = parityActivity.getSupportFragmentManager();
        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        // Only an added fragment is removed; a missing one is a no-op.
        if(fragment !=null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public void showAvailableBalanceHelp(ParityActivity parityActivity) {

        // Each balance help method passes its own tag string plus title and body resources;
        // displayAlert builds and shows the popup.
        AlertFragmentFactory.displayAlert(parityActivity,
                "AVAILABLE_FUNDS_INFO_POPUP",
                R.string.available_funds_contextual_help_title,
                R.string.available_funds_contextual_help_body
        );
    }

    public void showCurrentBalanceHelp(ParityActivity parityActivity) {

        AlertFragmentFactory.displayAlert(parityActivity,
                "CURRENT_BALANCE_INFO_POPUP",
                R.string.current_balance,
                R.string.current_balance_contextual_help_link
        );
    }

    public void showDepositAccountFundsOnHoldHelp(ParityActivity parityActivity) {

        AlertFragmentFactory.displayAlert(parityActivity,
                "FUNDS_ON_HOLD_INFO_POPUP_TAG",
                R.string.funds_on_hold_contextual_help_title,
                R.string.funds_on_hold_contextual_help_body
        );
    }

    public void showDepositAccountOverdraftLimitHelp(ParityActivity parityActivity) {

        AlertFragmentFactory.displayAlert(parityActivity,
                "OVERDRAFT_LIMIT_INFO_POPUP_TAG",
                R.string.account_overdraft_limit_contextual_help_title,
                R.string.account_overdraft_limit_contextual_help_body
        );
    }
}
