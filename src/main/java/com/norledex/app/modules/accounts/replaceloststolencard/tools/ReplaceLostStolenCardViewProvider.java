/*
 * Shows the replace-lost-or-stolen-card screens and their alert dialogs for one activity, which is
 * held only weakly. The launch methods pick a panel helper by its runtime type and place a
 * details, confirmation or verification fragment. The fragment goes either into a dialog or into a
 * container, in both cases without removing the previous fragment. The show methods format a
 * message from string resources, build a SimpleAlertFragment with AlertFragmentFactory.Builder,
 * show it under a fixed tag and then call focusAlertMessage. Every dialog path reads the activity
 * through getContext, so that activity must still be alive when they run.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;
import com.norledex.rallaren.settings.SimpleAlertButtonClickListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.framework.tools.PanelStateManipulator;
import com.norledex.tools.basic.DisplayUtils;

import lockcard.LockCardConfirmationListener;
import lockcard.LockCardTabletConfirmationListener;

import java.lang.ref.WeakReference;

public class ReplaceLostStolenCardViewProvider {
    /**
     * Held weakly so this provider does not keep the activity alive; get returns null once the
     * activity has been collected.
     */
    public final WeakReference<FragmentActivity> activityRef;

    /**
     * Dispatches on the runtime type and tests the account-details variant first, so a manipulator
     * matching both types ends up in holder_embedded rather than holder_accounts_main. Any other
     * type, or null, does nothing.
     */
    public void launchReplaceLostStolenCardDetails(PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            showFragmentInPanel((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardDetailsFragment.class);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardDetailsFragment.class);
        }
    }

    /**
     * Java picks this overload at compile time when the caller's static type is already the
     * account-details manipulator, so the instanceof checks are skipped.
     */
    public void launchReplaceLostStolenCardDetails(AccountCreditCardDetailsPanelStateManipulator accountDetailsPanelManipulator) {
        showFragmentInPanel(accountDetailsPanelManipulator, ReplaceLostStolenCardDetailsFragment.class);
    }

    public ReplaceLostStolenCardViewProvider(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Reuses an existing fragment of fragmentClass or creates one, then shows it as a dialog when
     * the panel is in dialog mode and otherwise embeds it in holder_embedded. A null manipulator
     * is ignored.
     */
    public static void showFragmentInPanel(AccountCreditCardDetailsPanelStateManipulator accountDetailsPanelManipulator, Class fragmentClass) {
        if (accountDetailsPanelManipulator != null) {
            // Because of this cast, fragmentClass must yield a BaseFragment, or a
            // ClassCastException is thrown.
            BaseFragment detailsFragment = (BaseFragment) accountDetailsPanelManipulator.findOrCreateFragment(fragmentClass);
            if (accountDetailsPanelManipulator.isDialogMode()) {
                accountDetailsPanelManipulator.showDialogWithoutRemovingPreviousFragment(detailsFragment, true);
            } else {
                accountDetailsPanelManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.holder_embedded, detailsFragment, true);
            }
        }
    }

    /**
     * Follows the same steps as showFragmentInPanel, but the embedded case targets
     * holder_accounts_main.
     */
    public static void showFragmentInBasePanel(BasePanelStateManipulator basePanelStateManipulator, Class fragmentClass) {
        if (basePanelStateManipulator != null) {
            BaseFragment detailsFragment = (BaseFragment) basePanelStateManipulator.findOrCreateFragment(fragmentClass);
            if (basePanelStateManipulator.isDialogMode()) {
                basePanelStateManipulator.showDialogWithoutRemovingPreviousFragment(detailsFragment, true);
            } else {
                basePanelStateManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.holder_accounts_main, detailsFragment, true);
            }
        }
    }

    /**
     * Acts only when the dialog already has a view: it flushes pending fragment transactions, then
     * asks the R.id.msg text view, if one is found, to take focus.
     */
    public final void focusAlertMessage(SimpleAlertFragment dialog) {
        if (dialog.getView() != null) {
            getContext().getSupportFragmentManager().executePendingTransactions();
            TextView msg = dialog.getView().findViewById(R.id.msg);
            if (msg != null) {
                msg.requestFocus();
            }
        }
    }

    public FragmentActivity getContext() {
        return activityRef.get();
    }

    /**
     * Uses the same type dispatch and check order as the details launcher, for the confirmation
     * fragment.
     */
    public void launchReplaceLostStolenCardConfirmation(PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            showFragmentInPanel((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardConfirmationFragment.class);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardConfirmationFragment.class);
        }
    }

    /**
     * Uses the same type dispatch and check order as the details launcher, for the verification
     * fragment.
     */
    public void launchReplaceLostStolenCardVerification(PanelStateManipulator panelStateManipulator) {
        if (panelStateManipulator instanceof AccountCreditCardDetailsPanelStateManipulator) {
            showFragmentInPanel((AccountCreditCardDetailsPanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardVerificationFragment.class);
        } else if (panelStateManipulator instanceof BasePanelStateManipulator) {
            showFragmentInBasePanel((BasePanelStateManipulator) panelStateManipulator, ReplaceLostStolenCardVerificationFragment.class);
        }
    }

    /**
     * The message embeds the tablet positive-button label as its single format argument, and the
     * dialog is marked modal.
     */
    public void showCardAlreadyLockedConfirmation() {
        Object[] objArr = new Object[1];
        objArr[0] = getContext().getString(R.string.replace_lost_stolen_card_error_card_locked_positive_tablet);
        final String msg = getContext().getString(R.string.replace_lost_stolen_card_error_card_locked, objArr);

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.replace_lost_stolen_card_error_cannot_proceed)
            .enableFlagModal()
            .addMessage(msg)
            .setLayoutId(R.layout.dialog_alert_simple_scrollable);

        // Tablets get one positive button with a listener on the right button only (code 15).
        // Phones get negative and positive buttons that share one listener built with code 19.
        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_error_card_locked_positive, 0);
            SimpleAlertFragment dialog = builder.create();
            dialog.setRightButtonListener(new SimpleAlertButtonClickListener(dialog, 15));
            dialog.setShowsDialog(true);
            // Both branches use the same tag, so the dialog is registered under one name whichever
            // layout showed it.
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_CONFIRMATION");
            focusAlertMessage(dialog);
        } else {
            builder.addButton(R.id.button_dialog_0_negative, R.string.replace_lost_stolen_card_error_card_locked_negative, 0);
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_error_card_locked_positive, 0);

            SimpleAlertFragment dialog = builder.create();
            SimpleAlertButtonClickListener btnListener = new SimpleAlertButtonClickListener(dialog, 19);
            dialog.setRightButtonListener(btnListener);
            dialog.setLeftButtonListener(btnListener);
            dialog.setShowsDialog(true);
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_CONFIRMATION");
            focusAlertMessage(dialog);
        }
    }

    /**
     * The first format argument depends on isAlreadyLocked, choosing between two update labels;
     * the second is always the tablet cancel label. Unlike the two locked-card dialogs, this one
     * sets no modal flag.
     */
    public void showCardIneligibleForLock(boolean isAlreadyLocked) {
        Object[] objArr = new Object[2];
        objArr[0] = getContext().getString(isAlreadyLocked ? R.string.replace_lost_stolen_card_error_ineligible_udpate_tablet : R.string.replace_lost_stolen_card_error_ineligible_update);
        objArr[1] = getContext().getString(R.string.replace_lost_stolen_card_error_ineligible_cancel_tablet);
        final String msg = getContext().getString(R.string.replace_lost_stolen_card_error_ineligible_msg, objArr);

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.replace_lost_stolen_card_error_ineligible)
            .addMessage(msg)
            .setLayoutId(R.layout.dialog_alert_simple_scrollable);

        // On tablets there is a single positive button with listener code 18; on phones both
        // buttons share one listener with code 16.
        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_error_ineligible_positive, 0);
            SimpleAlertFragment dialog = builder.create();
            dialog.setRightButtonListener(new SimpleAlertButtonClickListener(dialog, 18));
            dialog.setShowsDialog(true);
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_INELIGIBLE_FOR_LOCK");
            focusAlertMessage(dialog);
        } else {
            builder.addButton(R.id.button_dialog_0_negative, R.string.replace_lost_stolen_card_error_ineligible_negative, 0);
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_error_ineligible_positive, 0);

            SimpleAlertFragment dialog = builder.create();
            SimpleAlertButtonClickListener btnListener = new SimpleAlertButtonClickListener(dialog, 16);
            dialog.setRightButtonListener(btnListener);
            dialog.setLeftButtonListener(btnListener);
            dialog.setShowsDialog(true);
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_INELIGIBLE_FOR_LOCK");
            focusAlertMessage(dialog);
        }
    }

    /**
     * There is no tablet branch: both buttons are always added and share one listener with code
     * 17.
     */
    public void showOutOfDateAddress() {
        SimpleAlertFragment dialog = new AlertFragmentFactory.Builder()
            .addTitle(R.string.replace_lost_stolen_card_address_change)
            .addMessage(R.string.replace_lost_stolen_card_address_change_msg)
            .addButton(R.id.button_dialog_0_negative, R.string.replace_lost_stolen_card_address_change_update, 0)
            .addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_address_change_cancel, 0)
            .setLayoutId(R.layout.dialog_alert_simple_scrollable)
            .create();

        SimpleAlertButtonClickListener dialogBtnListener = new SimpleAlertButtonClickListener(dialog, 17);
        dialog.setLeftButtonListener(dialogBtnListener);
        dialog.setRightButtonListener(dialogBtnListener);

        dialog.setShowsDialog(true);
        dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_ADDRESS_OUT_DATE");
        focusAlertMessage(dialog);
    }

    /**
     * wasAutoBlocked picks the flagged or the locked state text, and the message is formatted with
     * that state followed by the locked-card label.
     */
    public void showReplaceLostStolenCardLockCardConfirmation(boolean wasAutoBlocked) {
        String state = wasAutoBlocked ? getContext().getString(R.string.replace_lost_stolen_card_lock_card_flagged) : getContext().getString(R.string.replace_lost_stolen_card_lock_card_locked);
        String msg = getContext().getString(R.string.replace_lost_stolen_card_lock_card_confirmation, state, getContext().getString(R.string.replace_lost_stolen_card_locked_card));

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
            .addTitle(R.string.replace_lost_stolen_card_not_blocked)
            .enableFlagModal()
            .addMessage(msg)
            .setLayoutId(R.layout.dialog_alert_simple_scrollable);

        // Tablets put a LockCardTabletConfirmationListener on the right button only, while phones
        // attach one LockCardConfirmationListener to both buttons.
        if (DisplayUtils.isTablet()) {
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_lock_card_confirmation_positive, 0);
            SimpleAlertFragment dialog = builder.create();
            dialog.setRightButtonListener(new LockCardTabletConfirmationListener(dialog));
            dialog.setShowsDialog(true);
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_LOCK_CARD_CONFIRMATION");
            focusAlertMessage(dialog);
        } else {
            builder.addButton(R.id.button_dialog_0_negative, R.string.replace_lost_stolen_card_lock_card_confirmation_negative, 0);
            builder.addButton(R.id.button_dialog_0_positive, R.string.replace_lost_stolen_card_lock_card_confirmation_positive, 0);
            SimpleAlertFragment dialog = builder.create();
            LockCardConfirmationListener btnListener = new LockCardConfirmationListener(dialog);
            dialog.setLeftButtonListener(btnListener);
            dialog.setRightButtonListener(btnListener);
            dialog.setShowsDialog(true);
            dialog.show(getContext().getSupportFragmentManager(), "TAG_REPLACE_LOST_STOLEN_CARD_LOCK_CARD_CONFIRMATION");
            focusAlertMessage(dialog);
        }
    }
}
