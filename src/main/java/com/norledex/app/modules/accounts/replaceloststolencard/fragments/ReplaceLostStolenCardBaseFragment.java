/*
 * Shared dialog frame for the replace-lost-or-stolen-card steps. onCreateView inflates the frame
 * binding without attaching it. Subclasses call it first, then inflate their own layout into its
 * container and return the frame's root. onResume rebuilds the toolbar menu and routes item clicks
 * to the activity. setActionBarContentDescription labels the header with the account for screen
 * readers.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBinding;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.AccessibilityUtils;

public class ReplaceLostStolenCardBaseFragment extends BaseFragment {
    public LayoutFrameReplaceLostStolenCardBinding frameBinding;

    public LayoutFrameReplaceLostStolenCardBinding getFrameBinding() {
        return frameBinding;
    }

    public void setFrameBinding(LayoutFrameReplaceLostStolenCardBinding frameBinding) {
        this.frameBinding = frameBinding;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A stray tap outside the dialog does not cancel the step.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated unattached so the frame exists before subclass onCreateView code reads
        // getFrameBinding() and fills its container.
        frameBinding = LayoutFrameReplaceLostStolenCardBinding.inflate(inflater, container, false);
        return view;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem listener) {
        return requireActivity().onOptionsItemSelected(listener);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(frameBinding.actionbar != null) {
            final Toolbar toolbar = frameBinding.actionbar;
            // Cleared first because onResume runs each time the fragment returns, so the menu is
            // rebuilt from empty every time.
            toolbar.getMenu().clear();

            // Item clicks come back to onMenuItemClick, which hands them to the activity's
            // onOptionsItemSelected.
            toolbar.setOnMenuItemClickListener(this);

            ToolbarExtensionsKt.setupGenericToolbarMenu(this,
                    2131689486,
                    toolbar.getMenu(),
                    requireActivity().getMenuInflater());
        }

    }

    public final void setActionBarContentDescription(final Account account) {
        if(account != null && frameBinding.actionbarContainer != null) {
            // The account number is converted so screen readers speak it character by character,
            // and it follows the display name after one space; nothing is set when the account or
            // the container is null.
            final String accountNumber = AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());
            final String actionBarContentDescription = account.getDisplayName() +
                    " " + accountNumber;

            frameBinding.actionbarContainer.setContentDescription(actionBarContentDescription);
        }
    }
}
