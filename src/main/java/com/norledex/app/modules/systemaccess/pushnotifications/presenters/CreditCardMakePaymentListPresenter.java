/*
 * Builds the recycler adapter for the credit card payment amount list. The context and rows given
 * to the constructor go unchanged to CreditCardMakePaymentListAdapter, and taps on its rows reach
 * the interaction listener through a MakePaymentOptionListHolderClickListener. Each createAdapter
 * call makes a new adapter over the same list.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.CreditCardMakePaymentListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.CreditCardMakePaymentInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MakePaymentOptionListHolderClickListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

/**
 * The payment amounts a credit card payment can be made for (minimum, statement balance, current
 * balance...), one row each under a header; a tapped row goes to the interaction listener.
 */
public class CreditCardMakePaymentListPresenter extends RecyclerBasePresenter {

    public final Context context;
    public final CreditCardMakePaymentInteractionListener interactionListener;
    /**
     * Held as given rather than copied, so each adapter shows the list's contents at the time
     * createAdapter runs.
     */
    public final List<TitleSubtitleValueData> paymentAmounts;

    public CreditCardMakePaymentListPresenter(Context context, CreditCardMakePaymentInteractionListener interactionListener,
            List<TitleSubtitleValueData> paymentAmounts) {
        this.context = context;
        this.interactionListener = interactionListener;
        this.paymentAmounts = paymentAmounts;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        CreditCardMakePaymentListAdapter adapter = new CreditCardMakePaymentListAdapter(context, paymentAmounts);
        // The listener is set before prepare(), so it is in place once the adapter is prepared.
        adapter.setClickListener(new MakePaymentOptionListHolderClickListener(interactionListener));
        adapter.prepare();
        return adapter;
    }
}
