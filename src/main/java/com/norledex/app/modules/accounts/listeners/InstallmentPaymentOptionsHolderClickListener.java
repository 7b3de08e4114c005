/*
 * Routes clicks on installment payment option rows to an InstallmentPaymentInteractionListener
 * passed in by the caller. Four item ids open info popups or the more-info link, and any other
 * item is treated as a selectable installment.
 */
package com.norledex.app.modules.accounts.listeners;

import android.view.View;

import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class InstallmentPaymentOptionsHolderClickListener implements OnViewHolderItemClickListener {

    public final InstallmentPaymentInteractionListener interactionListener;

    public InstallmentPaymentOptionsHolderClickListener(InstallmentPaymentInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override public void onViewHolderItemClick(BaseViewHolderV2 holder, View view) {
        if (holder.getItemId() == 2131363823L){
            interactionListener.showMonthlyPaymentInfoPopup();
        } else if (holder.getItemId() == 2131363828L){
            interactionListener.showSetupFeeInfoPopup();
        } else if(holder.getItemId() == 2131363833L){
            interactionListener.showTotalAmountInfoPopup();
        } else if (holder.getItemId() == 2131363824L){
            interactionListener.showNeedMoreInfoLink();
        } else {
            // Every unmatched item id lands here, so the holder's item must be an
            // InstallmentPaymentHistory or the cast throws ClassCastException. A null item is
            // passed on as null.
            interactionListener.onInstallmentSelected((InstallmentPaymentHistory) holder.getItem());
        }
    }
}
