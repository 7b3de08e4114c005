/*
 * Handles a contextual-help alert button. It dismisses the alert on every click, and for the
 * positive button it forwards the stored string to the parent listener and then runs an optional
 * extra click listener.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.DepositAccountsDetailsInteractionListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class ContextualHelpClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final String string;
    public final View.OnClickListener positiveListener;

    public ContextualHelpClickListener(final SimpleAlertFragment fragment, final String string,
                                       final View.OnClickListener positiveListener) {
        this.fragment = fragment;
        this.string = string;
        this.positiveListener = positiveListener;
    }

    @Override
    public void onClick(final View view) {
        fragment.dismiss();
        final LifecycleOwner parentListener = Utils.findParentListener(fragment);
        // Clicks on any view other than the positive button only dismiss the alert.
        if (view.getId() == R.id.positive) {
            // The credit-card callback is tested first, so a parent implementing both interfaces
            // gets only the credit-card call. A parent implementing neither gets no call, but the
            // extra listener below still runs.
            if (parentListener instanceof CreditCardContextualHelpAlertCallback) {
                ((CreditCardContextualHelpAlertCallback) parentListener).onContextualHelpPositiveAction(string);
            } else if (parentListener instanceof DepositAccountsDetailsInteractionListener) {
                ((DepositAccountsDetailsInteractionListener) parentListener).onOverdraftAccountContextualHelpPositiveAction(string);
            }
            if (positiveListener != null) {
                // The extra listener receives a null view, so it cannot rely on its argument.
                positiveListener.onClick(null);
            }
        }
    }
}
