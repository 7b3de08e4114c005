/*
 * Closes an alert fragment on click. The switch on the stored action runs fragment.dismiss() in
 * every case, including the default, so the action value never changes the outcome.
 */
package app.listeners3;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class AlertDismissClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final int action; // identifies the alert this listener belongs to; every case dismisses


    /**
     * The action is only stored. The fragment must be non-null because onClick dereferences it
     * without a check.
     */
    public AlertDismissClickListener(final SimpleAlertFragment fragment, final int actionPayload) {
        this.action = actionPayload;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Cases 0 to 6 and the default are identical, so a new action value needs no new case.
        switch (action) {

            case 0: {
                fragment.dismiss();
            }
            break;

            case 1: {
                fragment.dismiss();
            }
            break;


            case 2: {
                fragment.dismiss();
            }
            break;

            case 3: {
                fragment.dismiss();
            }
            break;

            case 4: {
                fragment.dismiss();
            }
            break;

            case 5: {
                fragment.dismiss();
            }
            break;

            case 6: {
                fragment.dismiss();
            }
            break;

            default: {
                fragment.dismiss();
            }
            break;
        }
    }
}
