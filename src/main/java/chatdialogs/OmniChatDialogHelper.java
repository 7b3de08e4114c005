package chatdialogs;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/** The native live chat screen's alerts are shown on this activity while it is still there. */
public final class OmniChatDialogHelper {

    public final WeakReference<FragmentActivity> activityReference;

    public OmniChatDialogHelper(FragmentActivity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
