package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Clicks of the card management sheet: its close button (action 0) and its drag bar (action 1)
 * both close the sheet.
 */
public class CardManagementCloseListener implements View.OnClickListener {

    public final CreditCardManagementFragment fragment;
    public final int action;

    public CardManagementCloseListener(CreditCardManagementFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                // onDismiss clears the view model's visible flag.
                fragment.dismiss();
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }
}
