package launch;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;

import screens.ScreenOptions;

/**
 * Opens one fragment screen in the app's screen host (ParityDfaHelperActivity) with the options'
 * layout; the caller stays beneath it.
 */
public class ScreenLauncher<F extends Fragment> extends ParityDfaLauncher<F> {

    private int flags;

    /** No extra intent flags: the host opens over the caller. */
    public int getDefaultFlags() {
        return 0;
    }

    public void setTarget(Class<? extends Fragment> fragmentClass, Bundle args, int flags, ScreenOptions options) {
        this.flags = flags;
        setup(fragmentClass, args, options);
    }

    public void launch(Activity activity) {
        start(activity);
    }

    /** True: the caller stays open under the launched screen (no flag clears it). */
    public boolean keepsCaller() {
        return (flags & android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0;
    }
}
