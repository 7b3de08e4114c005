/*
 * Dispatches a click on an alert button according to an integer action fixed at construction, and
 * passes the stored text to whichever callback applies. Most branches dismiss the fragment first.
 * They then look up a parent with Utils.findParentListener and call it only if it implements the
 * expected interface and, in some branches, only for a particular button id. Action 3 asks the
 * fragment's activity instead and dismisses last. Action 4 and any unmatched value behave the same
 * way.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.interfaces.ErrorFragmentButtonCallback;
import com.norledex.android.mobi.banking.modules.onboarding.TransactionAlertOnBoardingViewProvider;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class AlertButtonClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final String text;
    public final int action; // selects which alert behaviour onClick runs

    public AlertButtonClickListener(final TransactionAlertOnBoardingViewProvider viewProvider, final SimpleAlertFragment fragment, final String textPayload, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.text = textPayload;
    }

    public AlertButtonClickListener(final SimpleAlertFragment fragment, final String textPayload, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.text = textPayload;
    }


    @Override
    public void onClick(final View view) {
        switch (action) {

            // Action 0 reports the text as a positive contextual-help action only when the clicked
            // view's id is R.id.positive; any other button just closes the alert.
            case 0: {
                fragment.dismiss();
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof CreditCardContextualHelpAlertCallback) {
                    final CreditCardContextualHelpAlertCallback callback = (CreditCardContextualHelpAlertCallback) parentListener;
                    if (view.getId() == R.id.positive) {
                        callback.onContextualHelpPositiveAction(text);
                    }
                }
            }

            break;

            // Action 1 has the same shape as action 0, but here the callback runs only when the
            // clicked view's id is R.id.negative.
            case 1: {
                fragment.dismiss();
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof CreditCardContextualHelpAlertCallback) {
                    final CreditCardContextualHelpAlertCallback callback = (CreditCardContextualHelpAlertCallback) parentListener;
                    if (view.getId() == R.id.negative) {
                        callback.onContextualHelpPositiveAction(text);
                    }
                }
            }
            break;

            // Action 2 looks up the listener before dismissing, so the alert stays open when the
            // parent is not a LockUnlockCardViewProviderListener. Positive locks the card,
            // negative cancels verification, and any other id only dismisses.
            case 2: {
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof LockUnlockCardViewProviderListener) {
                    fragment.dismiss();
                    final LockUnlockCardViewProviderListener listener = (LockUnlockCardViewProviderListener) parentListener;
                    if (view.getId() == R.id.positive) {
                        listener.onLockCard(text);
                    } else if (view.getId() == R.id.negative) {
                        listener.onCancelLockVerification(text);
                    }

                }
            }
            break;

            // Action 3 uses the hosting activity rather than a parent listener. The negative id
            // maps to the left action, and every other id, positive included, maps to the right
            // action. Dismissal comes after the callback and runs even when the activity lacks the
            // interface.
            case 3: {
                // A null activity fails the instanceof test, so only the dismiss below runs.
                if (fragment.getActivity() instanceof ErrorFragmentButtonCallback) {
                    ErrorFragmentButtonCallback callback = (ErrorFragmentButtonCallback) fragment.getActivity();
                    if (view.getId() == R.id.negative) {
                        callback.onErrorFragmentButtonLeftAction(text, view);
                    } else {
                        callback.onErrorFragmentButtonRightAction(text, view);
                    }
                }
                fragment.dismiss();
            }
            break;


            // Action 4 ignores which button was clicked and deep-links to transaction alerts with
            // false and the stored text.
            case 4: {
                fragment.dismiss();
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof TransactionAlertOnBoardingViewProvider.Listener) {
                    final TransactionAlertOnBoardingViewProvider.Listener listener = (TransactionAlertOnBoardingViewProvider.Listener) parentListener;
                    listener.deepLinkTransactionAlerts(false, text);
                }
            }
            break;

            // Every action outside 0 to 4 takes the same path as action 4.
            default: {
                fragment.dismiss();
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof TransactionAlertOnBoardingViewProvider.Listener) {
                    final TransactionAlertOnBoardingViewProvider.Listener listener = (TransactionAlertOnBoardingViewProvider.Listener) parentListener;
                    listener.deepLinkTransactionAlerts(false, text);
                }
            }
            break;
        }
    }
}
