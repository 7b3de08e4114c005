/*
 * Forwards a points click to the holder's listHeaderViewHolderListener. Action 0 shows the redeem
 * options, and any other value launches points customer services.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

public final class RedeemPointsClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemPointsViewHolder holder;

    public RedeemPointsClickListener(RedeemPointsViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The listener field is read when the click happens, not when this object is
                // built.
                holder.listHeaderViewHolderListener.showRedeemPointsOptions();
                break;
            default:
                holder.listHeaderViewHolderListener.launchPointsCustomerServices();
                break;
        }
    }
}
