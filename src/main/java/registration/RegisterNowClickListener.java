package registration;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * "Register now" on the card-not-registered alert: closes the alert and opens the registration for
 * online banking (the side panel's Register item's action).
 */
public final class RegisterNowClickListener implements View.OnClickListener {

    private final DialogFragment dialog;
    private final FragmentActivity activity;

    public RegisterNowClickListener(DialogFragment dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        Intent intent = new Intent("com.norledex.mobi.android.REGISTER");
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }
}
