/*
 * Builds and shows the dialogs and the transaction bar graph used by credit card transaction
 * screens. Most alert methods assemble a SimpleAlertFragment through AlertFragmentFactory.Builder,
 * wire the button listeners and show it under a tag. Several first dismiss any earlier alert with
 * that tag, so a repeat call replaces rather than stacks. The graph methods share
 * TransactionBarGraphFragment.TAG to find, add, show, dismiss or remove a single fragment per
 * activity. The class holds no state and works only on the activity or fragment manager it is
 * given.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.DialogDismissClickListener;
import app.listeners3.AlertButtonClickListener;
import app.callbacks.AlertButtonListener;
import forwarding.AlertForwardClickListener;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Provider class for credit card transaction module view depended tasks.
 */

public class CreditCardViewProvider {

    /**
     * Tag passed to show for the merchant pricing alert, so the fragment can be found under this
     * name.
     */
    public static final String ALERT_MERCHANT_PRICING = "merchant_pricing";

    public static final String KEY_IS_PENDING_INDICATOR = "KEY_IS_PENDING_INDICATOR";

    /**
     * This method and showQuestionsAboutTransactionsHelp both open the same transaction questions
     * fragment through the panel manipulator.
     */
    public void showDontRecognizeTransactionHelp(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        panelStateManipulator.showTransactionsQuestionsFragment();
    }

    public void showQuestionsAboutTransactionsHelp(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator) {
        panelStateManipulator.showTransactionsQuestionsFragment();
    }

    public void showPlanSetupContextualHelp(String title, String description, FragmentManager fragmentManager) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(description)
                .addButton(R.id.button_right, 2132021529, 0)
                .create();
        alertFragment.setRightButtonListener(new AlertButtonListener(alertFragment, 7));
        alertFragment.show(fragmentManager);
    }

    public void showMerchantPricingNoTermsAlert(View.OnClickListener clickListener, FragmentManager fragmentManager) {
        // Modal alert with one left button. Its click is forwarded to the caller's listener
        // through AlertForwardClickListener.
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.debit_pricing_get_terms_and_conditions_header)
                .addMessage(R.string.debit_pricing_get_terms_and_conditions_body)
                .addMessageContentDescription(R.string.debit_pricing_get_terms_and_conditions_body)
                .enableFlagModal()
                .addButton(R.id.button_left, 2132019971, 0)
                .create();
        alertFragment.setLeftButtonListener(new AlertForwardClickListener(alertFragment, clickListener, 1));
        alertFragment.show(fragmentManager, ALERT_MERCHANT_PRICING);

    }

    public static final String ALERT_LAUNCH_CONTEXTUAL_HELP = "dialog_launch_contextual_help";

    public void showContextualHelp(String title, String description, String content, FragmentManager fragmentManager) {
        // Delegates with a null content description, so the overload below sets no separate
        // accessibility text.
        showContextualHelp(title, description, null, content, fragmentManager);
    }

    public void showContextualHelp(String title, String description, String messageContentDescription, String content, FragmentManager fragmentManager) {
        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder().addTitle(title).addMessage(description).addButton(R.id.button_left, 2132021056, 0);
        // Null and empty descriptions are both skipped, leaving the builder's default.
        if (!StringUtils.isEmpty(messageContentDescription)) {
            builder.addMessageContentDescription(messageContentDescription);
        }
        // A boolean resource decides whether the right-hand button is added at all. The right
        // listener is still set below either way.
        Boolean show = BANKING.getApplicationContext().getResources().getBoolean(R.bool.show_contextual_help_button);
        if (show) {
            builder.addButton(R.id.button_right, 2132021057, 0);
        }

        SimpleAlertFragment alertFragment = builder.create();
        // A single listener instance, carrying the content string, serves both buttons.
        AlertButtonClickListener listenerAndBuilder = new AlertButtonClickListener(alertFragment, content, 0);
        alertFragment.setLeftButtonListener(listenerAndBuilder);
        alertFragment.setRightButtonListener(listenerAndBuilder);

        // Clears any earlier contextual help alert under the same tag, so repeated taps do not
        // stack dialogs.
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, ALERT_LAUNCH_CONTEXTUAL_HELP);
        alertFragment.show(fragmentManager, ALERT_LAUNCH_CONTEXTUAL_HELP);
    }

    public void showAlert(String content, String contentDescription, View.OnClickListener listener, FragmentManager fragmentManager) {
        // Builds the accessibility text from content by replacing each occurrence of
        // contentDescription with its digit-by-digit reading form. For example, content "Call 1800
        // now" with contentDescription "1800" keeps the sentence but has the number read as
        // separate digits. If contentDescription does not occur in content, the description equals
        // content.
        contentDescription = content.replace(contentDescription, AccessibilityUtils.toNumbersReadIndividually(contentDescription));
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addMessage(content)
                .addMessageContentDescription(contentDescription)
                .enableFlagModal()
                .addButton(R.id.button_left, 2132020048, 0)
                .create();

        alertFragment.setLeftButtonListener(new AlertForwardClickListener(alertFragment, listener, 2));
        // Error alerts here share the "alert_error" tag, so this one also replaces an installment
        // alert shown under it.
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "alert_error");
        alertFragment.show(fragmentManager, "alert_error");
    }

    public void showInstallmentPaymentsNotEligibleAlert(String content, String contentDescription, String content2, FragmentManager fragmentManager) {
        // Same digit-reading rewrite as showAlert. The right button gets an AlertButtonListener,
        // and the left button gets an AlertButtonClickListener carrying content2.
        contentDescription = content.replace(contentDescription, AccessibilityUtils.toNumbersReadIndividually(contentDescription));
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addMessage(content)
                .addMessageContentDescription(contentDescription)
                .enableFlagModal()
                .addButton(R.id.button_left, R.string.no, 0)
                .addButton(R.id.button_right, 2132020048, 0)
                .create();
        alertFragment.setRightButtonListener(new AlertButtonListener(alertFragment, 6));
        alertFragment.setLeftButtonListener(new AlertButtonClickListener(alertFragment, content2, 1));
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "alert_error");
        alertFragment.show(fragmentManager, "alert_error");
    }

    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity activity) {
        // Returns null when no fragment is registered under TAG in this activity's support
        // fragment manager.
        return (TransactionBarGraphFragment) activity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    /**
     * Reuses an existing graph fragment by showing it, or adds a new one under TAG. Either way the
     * possibly null transaction is set on it afterwards, and that same instance is returned.
     */
    public TransactionBarGraphFragment showGraph(ParityActivity activity, @Nullable Transaction tran) {
        TransactionBarGraphFragment fragment = getGraphFragment(activity);

        if (fragment == null) {
            fragment = new TransactionBarGraphFragment();
            // commit only schedules the transaction, so a getGraphFragment call straight after
            // this can still return null until it runs.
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


    public void hideGraph(ParityActivity activity) {
        TransactionBarGraphFragment fragment = getGraphFragment(activity);

        if (fragment != null) {
            // Goes through the fragment's own dismiss. resetGraph is the path that removes it
            // through a transaction.
            fragment.dismiss();
        }
    }

    public void resetGraph(ParityActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        // Only a fragment that is currently added is removed; a missing one is left alone.
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public void showCashBackBalanceContextualHelp(ParityActivity parityActivity, Boolean isCashBack) {

        // isCashBack picks both the message and the button label. A null Boolean would throw when
        // unboxed here.
        int subtitle = isCashBack ? R.string.cash_back_contextual_help_link : R.string.cash_back_contextual_help_link_rewards;
        int button = isCashBack ? R.string.btn_got_it_short : 2132021529;

        // Uses a platform AlertDialog instead of AlertFragmentFactory, so it gets no tag and no
        // previous-dialog dismissal.
        new AlertDialog
                .Builder(parityActivity, R.style.AlertDialogTheme)
                .setTitle(2132021000)
                .setMessage(subtitle)
                .setPositiveButton(button,
                        new DialogDismissClickListener(0))
                .show();

    }
}
