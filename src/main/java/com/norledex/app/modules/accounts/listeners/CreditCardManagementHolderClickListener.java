/*
 * Routes clicks on the card management list to the credit card details actions. The Activity given
 * to the constructor is cast to CreditCardDetailsInteractionListener and kept. Each click compares
 * the holder's item id against six fixed values and calls one action on a match.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class CreditCardManagementHolderClickListener implements OnViewHolderItemClickListener {

    public final CreditCardDetailsInteractionListener interactionListener;

    public CreditCardManagementHolderClickListener(Activity activity) {
        // Throws ClassCastException at construction if the Activity does not implement the
        // interface. A null Activity is stored as null and fails only when a row is clicked.
        interactionListener = (CreditCardDetailsInteractionListener) activity;
    }

    @Override public void onViewHolderItemClick(BaseViewHolderV2 holder, View view) {
        // Only the holder's item id is checked, not the clicked view. An id outside the six does
        // nothing.
        if (holder.getItemId() == 2131362857L) {
            //Handle Lock credit card click

            interactionListener.launchLockMyCard();
        } else if (holder.getItemId() == 2131362884L) {
            //Handle unlock credit card click

            interactionListener.launchUnlockMyCard();
        } else if (holder.getItemId() == 2131362869L) {
            //Handle replace damaged card click

            interactionListener.launchReplaceDamagedCard();
        } else if (holder.getItemId() == 2131362868L) {
            //Handle replace lost or stolen click

            interactionListener.launchReplaceLostStolenCard();
        } else if (holder.getItemId() == 2131362839L) {
            //Handle activate credit card click

            interactionListener.launchActivateCard();
        } else if (holder.getItemId() == 2131362850L) {
            //Handle pin click

            interactionListener.launchChoosePin(CreditCardChoosePinIdentifier.ManageCardChoosePin.INSTANCE);
        }
    }
}
