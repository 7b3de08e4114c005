/*
 * Handles the prompt shown in the damaged card flow after an unlock. It dismisses the alert, then
 * forwards the clicked button to the parent when it implements
 * ReplaceDamagedCardViewProviderListener.
 */
package app.listeners3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.app.modules.accounts.listeners.ReplaceDamagedCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class ReplaceDamagedCardFollowingUnlockClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;

    public ReplaceDamagedCardFollowingUnlockClickListener(final SimpleAlertFragment alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(final View v) {
        // The alert closes on every click, even when the parent lookup finds no matching listener.
        alert.dismiss();
        final LifecycleOwner target = Utils.findParentListener(alert);
        if (target instanceof ReplaceDamagedCardViewProviderListener) {
            final ReplaceDamagedCardViewProviderListener listener = (ReplaceDamagedCardViewProviderListener) target;
            // Positive runs the replace-following-unlock callback rather than plain onReplaceCard;
            // negative cancels. Other ids change nothing beyond the dismissal.
            if (v.getId() == R.id.positive) {
                listener.onReplaceCardFollowingUnlock();
            } else if (v.getId() == R.id.negative) {
                listener.onCancelReplaceDamagedCard();
            }
        }
    }
}
