package forwarding;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Click handler for a SimpleAlertFragment button that closes the alert and then hands the click
 * to the listener given by the caller (a null listener only closes). action tells the alerts
 * apart: 1 is the merchant pricing terms alert, 2 the plain message alert.
 */
public final class AlertForwardClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final View.OnClickListener listener;
    public final int action;

    public AlertForwardClickListener(final SimpleAlertFragment fragment, final View.OnClickListener listener, final int action) {
        this.fragment = fragment;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        fragment.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
