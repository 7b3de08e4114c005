/*
 * Dismisses an alert, opens the dialer with the refund call-us number from string resources, and
 * then notifies the installment payment listener. The steps run in that order for any clicked
 * view.
 */
package app.listeners3;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class RefundCallUsClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;
    public final FrameworkActivity activity;
    public final InstallmentPaymentInteractionListener listener;

    public RefundCallUsClickListener(final SimpleAlertFragment alert, final FrameworkActivity activity, final InstallmentPaymentInteractionListener listener) {
        this.alert = alert;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        alert.dismiss();
        // The number is read through the activity's resources, so it resolves against the current
        // configuration's string resources.
        activity.launchDialerIntent(activity.getResources().getString(R.string.installment_payment_refund_call_us_number));
        // The listener must be non-null. It is called after the dialer launch with no check.
        listener.actionRefundCallUsNow();
    }
}
