package app.callbacks;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardAddressOutOfDateListener;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

/**
 * Click handler for SimpleAlertFragment buttons that carry no payload. action picks the
 * behaviour: every action dismisses the alert; 9 and 10 then tell the lock/unlock listener found
 * among the alert's parents what was chosen.
 */
public final class AlertButtonListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final int action; // selects which alert behaviour onClick runs

    public AlertButtonListener(final SimpleAlertFragment fragment, final int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        fragment.dismiss();
        switch (action) {
            // Unlock success: the only button closes the confirmation.
            case 9: {
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof LockUnlockCardViewProviderListener) {
                    ((LockUnlockCardViewProviderListener) parentListener).onDismissUnlockConfirmation();
                }
            }
            break;

            // Out-of-date address: positive changes the address, negative cancels.
            case 10: {
                final LifecycleOwner parentListener = Utils.findParentListener(fragment);
                if (parentListener instanceof LockUnlockCardAddressOutOfDateListener) {
                    final LockUnlockCardAddressOutOfDateListener listener = (LockUnlockCardAddressOutOfDateListener) parentListener;
                    if (view.getId() == R.id.positive) {
                        listener.onChangeAddress();
                    } else if (view.getId() == R.id.negative) {
                        listener.onCancelChangeAddress();
                    }
                }
            }
            break;

            // Plain acknowledgement alerts (0, 6, 7, 8, 20 and any other value): dismissing is all.
            default:
                break;
        }
    }
}
