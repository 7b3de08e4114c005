/*
 * Backs the installment payment history screen. It builds the RecyclerView adapter from the view
 * model's active installments and supplies the formatted total, the empty-state text and the
 * empty-state drawable. The context is held weakly and is also cast to the interaction listener,
 * which the adapter's click listener receives for option taps. The empty-state drawable and
 * message both depend on the view model's shouldShowErrorMessage, so they switch together.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentHistoryAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentOptionsHolderClickListener;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.system.SupportUtils;

import java.lang.ref.WeakReference;

/**
 * The presenter for {@link InstallmentPaymentHistoryViewModel}.
 * Responsible for providing properties and data binding to the view.
 */
public class InstallmentPaymentHistoryPresenter extends RecyclerBasePresenter {

    public final WeakReference<Context> contextRef;
    public final InstallmentPaymentHistoryViewModel viewModel;
    public final InstallmentPaymentInteractionListener interactionListener;

    public InstallmentPaymentHistoryPresenter(Context context, InstallmentPaymentHistoryViewModel viewModel) {
        this.contextRef = new WeakReference<>(context);
        // The context must implement InstallmentPaymentInteractionListener, or construction throws
        // ClassCastException.
        this.interactionListener = (InstallmentPaymentInteractionListener) contextRef.get();
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Takes the active installments list as it is at creation time, attaches the click
        // listener, then calls prepare before returning.
        InstallmentPaymentHistoryAdapter adapter = new InstallmentPaymentHistoryAdapter(contextRef.get(), viewModel.getActiveInstallmentsHistory());
        adapter.setClickListener(new InstallmentPaymentOptionsHolderClickListener(interactionListener));
        adapter.prepare();
        return adapter;
    }

    /**
     * Returns the formatted total outstanding balance
     *
     * @return the formatted total outstanding balance
     */
    public CharSequence getCurrentOutstandingAmount() {
        // Wraps the bare total in a Funds object so the shared Funds.format produces the display
        // string.
        final Funds funds = new Funds();
        funds.setAmount(viewModel.getTotalOutstandingBalance());
        return Funds.format(funds);
    }

    public Drawable getEmptyListDrawable() {
        return viewModel.shouldShowErrorMessage() ?
                contextRef.get().getResources().getDrawable(2131231660) :
                contextRef.get().getResources().getDrawable(2131231659);
    }

    public String getEmptyViewMessage() {
        // Both strings are resolved first, then the view model's error flag picks one.
        final String errorMessage = contextRef.get().getString(2132019977);
        final String defaultMessage = contextRef.get().getString(2132020061);
        return viewModel.shouldShowErrorMessage() ? errorMessage : defaultMessage;
    }

    public CharSequence getRemainingInstallmentDescription() {
        return SupportUtils.convertHtml(contextRef.get().getResources().getString(2132020058));
    }

    @Override
    public InstallmentPaymentHistoryAdapter getAdapter() {
        // The cast holds when the base class's adapter came from createAdapter above.
        return (InstallmentPaymentHistoryAdapter) super.getAdapter();
    }

    public void resetAdapter() {
        // Does nothing when no adapter is present yet.
        if (getAdapter() != null) {
            getAdapter().reset();
        }
    }
}
