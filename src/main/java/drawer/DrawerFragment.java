package drawer;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.ebanking.models.AppConfig;

/**
 * A drawer of choices shown over a screen; its host (Listener) hears which configuration was
 * picked.
 */
public class DrawerFragment extends DialogFragment {

    public static final String TAG = "drawer";

    public interface Listener {
        void onDrawerItemSelected(@NonNull AppConfig appConfig);
    }

    /** The drawer shown in the fragment manager, or a new one not shown. */
    public static DrawerFragment from(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        return fragment instanceof DrawerFragment ? (DrawerFragment) fragment : new DrawerFragment();
    }

    /** Closes the drawer if it is shown. */
    public void close() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
