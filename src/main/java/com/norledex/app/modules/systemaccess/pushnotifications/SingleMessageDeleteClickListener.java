/*
 * Closes the delete confirmation dialog for a single message centre feed item on any click. It
 * then tells a parent MessageCentreViewProviderListener, when one is found, whether deletion was
 * confirmed or denied.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

/**
 * Delete click listener implementation for delete confirmation dialog.
 */
public final class SingleMessageDeleteClickListener implements View.OnClickListener {

    public final SimpleAlertFragment dialog;

    public SingleMessageDeleteClickListener(SimpleAlertFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the parent lookup, so the dialog closes even when no listener
        // is found.
        dialog.dismiss();

        LifecycleOwner parent = Utils.findParentListener(dialog);
        if (parent instanceof MessageCentreViewProviderListener) {
            final MessageCentreViewProviderListener provider = (MessageCentreViewProviderListener) parent;

            // Only R.id.positive confirms; any other clicked view leads to the denied callback.
            if (v.getId() == R.id.positive) {
                provider.onDeleteSingleMessageCentreFeedConfirm();
            } else {
                provider.onDeleteSingleMessageCentreFeedDenied();
            }
        }
    }
}
