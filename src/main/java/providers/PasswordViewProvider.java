package providers;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * What the password screens' dialogs need of their host: the activity (held weakly), the error
 * code of a card that is not registered for online banking and the dialogs' tags.
 */
public final class PasswordViewProvider {

    public final WeakReference<FragmentActivity> activityReference;
    public final String cardNotRegisteredCode = "611";
    public final String problemsDialogTag = "password_problems_dialog";
    public final String cancelAlertTag = "password_cancel_alert";

    public PasswordViewProvider(WeakReference<FragmentActivity> activityReference) {
        this.activityReference = activityReference;
    }
}
