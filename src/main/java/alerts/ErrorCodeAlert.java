package alerts;

import android.app.Activity;

import com.norledex.android.mobi.banking.main.ErrorAlertFactory;

/**
 * Reports a failed service or a refused action to the user by its error code.
 */
public final class ErrorCodeAlert {

    private ErrorCodeAlert() {
    }

    /** Shows the message the bank gives for this error code over the activity. */
    public static void showError(Activity activity, String errorCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ErrorAlertFactory.showSingleErrorMessage(activity, errorCode);
    }
}
