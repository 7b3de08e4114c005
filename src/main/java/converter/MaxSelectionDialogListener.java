package converter;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * The button of the converter's "rates could not be updated" alert: closes it, leaving the
 * converter on the last known rates.
 */
public final class MaxSelectionDialogListener implements View.OnClickListener {

    private final SimpleAlertFragment dialog;

    public MaxSelectionDialogListener(SimpleAlertFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
