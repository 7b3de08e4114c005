package errors;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

/** Shows the message catalogue's error for a code (such as "0001") on a screen. */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    public static void show(ParityActivity activity, String errorCode) {
        activity.getAlertFactory().showSingleErrorMessage(activity, errorCode);
    }
}
