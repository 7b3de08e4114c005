/*
 * Forwards clicks in a lock or unlock card confirmation alert to the parent listener when it
 * implements LockUnlockCardViewProviderListener. For any other parent, the click does nothing and
 * the alert stays open.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class LockCardClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;
    /**
     * Decides which dismiss callback fires when the clicked view is neither the positive nor the
     * negative button.
     */
    public final boolean lockConfirmation;

    public LockCardClickListener(final SimpleAlertFragment alert, final boolean confirmation) {
        this.alert = alert;
        lockConfirmation = confirmation;
    }

    @Override
    public void onClick(final View v) {
        final LifecycleOwner parentListener = Utils.findParentListener(alert);
        if (parentListener instanceof LockUnlockCardViewProviderListener) {
            // Dismissal sits inside the type check, so it happens only when a matching listener
            // exists.
            alert.dismiss();
            final LockUnlockCardViewProviderListener unlockCardViewProviderListener = (LockUnlockCardViewProviderListener) parentListener;
            // Positive unlocks the card, passing false. Negative starts the replace lost or stolen
            // card banner flow. Any other id falls through to the dismiss callbacks chosen by
            // lockConfirmation.
            if (v.getId() == R.id.positive) {
                unlockCardViewProviderListener.onUnlockCard(false);
            } else if (v.getId() == R.id.negative) {
                unlockCardViewProviderListener.launchReplaceLostStolenCardLockedCardBanner();
            } else if(lockConfirmation){
                    unlockCardViewProviderListener.onDismissLockConfirmation();
            } else{
                    unlockCardViewProviderListener.onDismissUnlockConfirmation();
                }
            }
        }
}
