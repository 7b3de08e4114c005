/*
 * Builds the view holders for a list of credit card payment options: the header type yields a
 * plain text holder, the row type yields a payment row holder, and any other type is left to the
 * superclass factory. The two constants are the view type values the list's data must report for
 * these holders to be chosen.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.CreditCardMakePaymentListHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;

public class CreditCardMakePaymentViewHolderFactory extends ViewHolderFactoryImpl
{
    public static final int CREDIT_CARD_MAKE_PAYMENT_HEADER = 400;
    public static final int CREDIT_CARD_MAKE_PAYMENT_ROW = 401;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType)
    {
        if(viewType == CREDIT_CARD_MAKE_PAYMENT_HEADER)
        {
            return new TextViewHolder(parent, R.layout.common_list_view_header_textview);
        }
        else if(viewType == CREDIT_CARD_MAKE_PAYMENT_ROW)
        {
            BaseViewHolderV2Impl viewHolder = new CreditCardMakePaymentListHolder(parent, R.layout.credit_card_make_payment_list_item);
            // Payment rows skip the base holder's default listener setup; the header holder is
            // returned without this call.
            viewHolder.setUseDefaultListenerSetup(false);
            return viewHolder;
        }
        else
        {
            return super.getViewHolderForType(parent, viewType);
        }
    }
}
