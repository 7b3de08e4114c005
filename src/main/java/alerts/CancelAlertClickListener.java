package alerts;

import android.app.Activity;
import android.view.View;

import com.pcfinancial.mobile.R;

import locator.AppServiceLocator;

/**
 * The buttons of the "leave the password change?" alert: Yes (positive) drops the reset's
 * progress and closes the flow; No stays.
 */
public final class CancelAlertClickListener implements View.OnClickListener {

    private final Activity activity;

    public CancelAlertClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.positive) {
            AppServiceLocator.getComponents().getPasswordResetState().clear();
            activity.finish();
        }
    }
}
