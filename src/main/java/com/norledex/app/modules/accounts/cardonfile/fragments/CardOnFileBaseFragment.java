/*
 * Shared base for the card-on-file screens that owns the frame binding (action bar, container and
 * header model) and adds common dialog and accessibility behaviour. onCreateView inflates the
 * frame without attaching it, so a subclass fills the frame's container and returns the frame
 * root, as the shown screens do. The focus and content-description helpers read the frame binding,
 * so they run after onCreateView, from onViewCreated.
 */
package com.norledex.app.modules.accounts.cardonfile.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.databinding.LayoutFrameCardonfileBinding;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

public class CardOnFileBaseFragment extends BaseFragment
{
    public LayoutFrameCardonfileBinding             frameBinding;

    /**
     * Getter for the LayoutFrameCardonfileBinding frameBinding
     *
     * @return {@link LayoutFrameCardonfileBinding} frameBinding
     */
    public LayoutFrameCardonfileBinding getFrameBinding()
    {
        return frameBinding;
    }

    /**
     * Creates and returns the dialog instance for Card On File fragments
     *
     * @param savedInstanceState The last saved instance state of the Bundle.
     * @return The dialog instance
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not cancel it, so the subclasses' onCancel handlers do not
        // run for them.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false; this method returns the view from super, and
        // subclasses return the frame root instead.
        frameBinding = LayoutFrameCardonfileBinding.inflate(inflater, container, false);
        return rootView;
    }

    public void requestFocusToFirstViewElement()
    {
        // Acts only on phone layouts and only once the frame exists.
        if (DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null)
        {
            final View actionBarContainer = frameBinding.actionbarContainer;
            if (actionBarContainer != null)
            {
                // Posted so that focus and the accessibility event happen after the current
                // message on the UI thread finishes.
                actionBarContainer.post(() -> {
                    actionBarContainer.requestFocus();
                    AccessibilityUtils.sendEvent(
                            actionBarContainer,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
                    );
                });
            }
        }
    }

    /**
     * Sets Account Action bar content description
     *
     * @param account - provided account to specify the current action bar title
     */
    public void setActionBarContentDescription(Account account)
    {
        if (account != null)
        {
            // The description is the display name, a space, and then the converted account number.
            // frameBinding is read below without a null check, so this must run after
            // onCreateView.
            final String text = AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());
            final String accountNumber = account.getDisplayName() + " " + text;
            final View actionBarContainer = frameBinding.actionbarContainer;
            if (actionBarContainer != null)
            {
                actionBarContainer.setContentDescription(accountNumber);
            }
        }
    }

    public void setFrameBinding(LayoutFrameCardonfileBinding frameBinding)
    {
        this.frameBinding = frameBinding;
    }
}
