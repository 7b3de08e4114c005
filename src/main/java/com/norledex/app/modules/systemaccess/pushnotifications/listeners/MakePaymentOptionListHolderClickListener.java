/*
 * Forwards a tap on a payment option row to the payment listener, identifying the option by its
 * adapter position.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class MakePaymentOptionListHolderClickListener implements OnViewHolderItemClickListener
{
    public final CreditCardMakePaymentInteractionListener interactionListener;

    public MakePaymentOptionListHolderClickListener(CreditCardMakePaymentInteractionListener interactionListener)
    {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view)
    {
        // The adapter position counts every item in the list, so if a header sits above the
        // options, the first option reports position 1.
        int titleId = holder.getAdapterPosition();
        interactionListener.onMakePaymentRowPressed(titleId);
    }
}
