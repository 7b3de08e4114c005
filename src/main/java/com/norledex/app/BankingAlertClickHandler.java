/*
 * Click listener for a SimpleAlertFragment shown in a BankingActivity: every click first dismisses
 * the alert, then the clicked view's id picks the action. The contact-us button opens the phone
 * dialer with the contact number string. The right button removes the activity's session, resets
 * the auto-login manager, then forwards the click to the delegate listener. Any other id only
 * dismisses.
 */
package com.norledex.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class BankingAlertClickHandler implements View.OnClickListener {
    public final SimpleAlertFragment alertFragment;
    public final BankingActivity activity;
    public final View.OnClickListener delegateListener;

    public BankingAlertClickHandler(SimpleAlertFragment fragment, BankingActivity activity, View.OnClickListener listener) {
        this.alertFragment = fragment;
        this.activity = activity;
        this.delegateListener = listener;
    }

    @Override
    public void onClick(View view) {
        alertFragment.dismiss();
        if (view.getId() == R.id.contactUsButton) {
            Context context = view.getContext();
            // ACTION_DIAL with a tel: URI pre-fills the dialer with the number without placing the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + context.getString(R.string.contact_us_number)));
            alertFragment.getContext().startActivity(intent);
        } else if (view.getId() == R.id.right_button) {
            //stop auto login
            activity.getSessionInfo().removeSession();
            BANKING.getUtilities().getAutoLoginManager().reset();
            delegateListener.onClick(view);
        }
    }
}
