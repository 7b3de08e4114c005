/*
 * Click listener for a SimpleAlertFragment shown over a ParityActivity. Any click dismisses the
 * alert. Only the right button then asks the activity's drawer controller for the contact-us
 * launch intent and starts it through the fragment's context.
 */
package com.norledex.app;

import android.content.Intent;
import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class SidePanelContactUsClickHandler implements View.OnClickListener {
    public final SimpleAlertFragment alertFragment;
    public final ParityActivity activity;

    public SidePanelContactUsClickHandler(SimpleAlertFragment fragment, ParityActivity activity) {
        this.alertFragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        alertFragment.dismiss();
        // Any other button id only closes the alert; no intent is built.
        if (view.getId() == R.id.right_button) {
            //Trigger side panel contact us open.
            Intent intent = activity.getDrawerController().getLaunchIntent(SidePanelDrawerType.CONTACT_US);
            alertFragment.getContext().startActivity(intent);
        }
    }
}
