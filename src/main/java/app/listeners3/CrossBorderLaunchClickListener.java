/*
 * Dismisses a checkbox alert on any click. For the positive button only, it hides the alert's
 * checkbox and asks the provider to launch the cross-border account flow with the stored activity.
 */
package app.listeners3;

import android.view.View;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.accounts.CrossBorderAccountViewProvider;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;

public final class CrossBorderLaunchClickListener implements View.OnClickListener {
    public final CrossBorderAccountViewProvider provider;
    public final SimpleCheckBoxAlert alert;
    public final ParityActivity activity;

    public CrossBorderLaunchClickListener(final CrossBorderAccountViewProvider provider, final SimpleCheckBoxAlert alert, final ParityActivity activity) {
        this.provider = provider;
        this.alert = alert;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        alert.dismiss();

        if (v.getId() == R.id.positive) {
            // View.GONE removes the checkbox from layout entirely rather than only making it
            // invisible.
            alert.getCheckBox().setVisibility(View.GONE);
            provider.launchCrossBorderAccount(activity);
        }
    }
}
