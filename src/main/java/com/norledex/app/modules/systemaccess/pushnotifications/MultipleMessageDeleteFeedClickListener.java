/*
 * Dismisses its dialog on any click, then reports the choice to a parent
 * MessageCentreViewProviderListener, if one is found, as confirmation or denial of deleting
 * several message centre feed items.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class MultipleMessageDeleteFeedClickListener implements View.OnClickListener {

    public final SimpleAlertFragment dialog;

    public MultipleMessageDeleteFeedClickListener(SimpleAlertFragment dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // Locate interested parent listeners.
        final LifecycleOwner parent = Utils.findParentListener(dialog);
        // A parent of any other type gets no callback, so the click only closes the dialog.
        if (parent instanceof MessageCentreViewProviderListener) {
            final MessageCentreViewProviderListener messageCentreViewProviderListener =
                    (MessageCentreViewProviderListener) parent;
            // The positive button confirms; every other view id, such as a negative button, counts
            // as denial.
            if (v.getId() == R.id.positive) {
                messageCentreViewProviderListener.onDeleteMultipleMessageCentreFeedConfirm();
            } else {
                messageCentreViewProviderListener.onDeleteMultipleMessageCentreFeedDenied();
            }
        }
    }
}
