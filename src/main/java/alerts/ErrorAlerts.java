package alerts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.norledex.ebanking.managers.ErrorManager;

/** Shows the bank's message for an error code in a plain alert with an OK button. */
public final class ErrorAlerts {

    private ErrorAlerts() {
    }

    public static void showError(Activity activity, String errorCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(ErrorManager.Companion.getInstance().getFormattedApiError(errorCode))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
