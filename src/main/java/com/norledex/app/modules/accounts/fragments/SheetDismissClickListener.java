/*
 * Click listener for the remittance information bottom sheet that closes the sheet it was given.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Helper listener that dismisses the Transaction Remittance Information Bottom Sheet
 *
 */
public final class SheetDismissClickListener implements View.OnClickListener {

    public final int action;
    public final TransactionRemittanceInformationBottomSheet sheet;

    public SheetDismissClickListener(TransactionRemittanceInformationBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // Both branches dismiss the sheet, so every action code behaves the same way.
        switch (action) {
            case 0:
                sheet.dismiss();
                return;
            default:
                sheet.dismiss();
                return;
        }
    }
}
