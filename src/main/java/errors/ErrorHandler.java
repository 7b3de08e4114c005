package errors;

import android.app.Activity;

import alerts.ErrorAlerts;

/** The screen's error handling: an error code is shown with the bank's message for it. */
public class ErrorHandler {

    public static void showError(Activity activity, String errorCode) {
        ErrorAlerts.showError(activity, errorCode);
    }
}
