/*
 * Handles a button click in the confirmation dialog for deleting several message centre feed
 * items. The dialog is dismissed, and then a parent that implements
 * MessageCentreViewProviderListener, if one is found, is told whether the user confirmed or
 * declined.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class MultipleMessageDeleteClickListener implements View.OnClickListener {

    public final SimpleAlertFragment dialog;

    public MultipleMessageDeleteClickListener(SimpleAlertFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        LifecycleOwner parent = Utils.findParentListener(dialog);
        if (parent instanceof MessageCentreViewProviderListener) {
            final MessageCentreViewProviderListener provider = (MessageCentreViewProviderListener) parent;

            // Only the view with id R.id.positive counts as confirmation; any other clicked view
            // is reported as denial.
            if (v.getId() == R.id.positive) {
                provider.onDeleteMultipleMessageCentreFeedConfirm();
            } else {
                provider.onDeleteMultipleMessageCentreFeedDenied();
            }
        }
    }
}
