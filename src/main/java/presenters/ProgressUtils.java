/*
 * Keeps at most one loading indicator (a LoadingFragment laid over android.R.id.content) per
 * activity. The SHOWN map records the fragment as soon as show adds it, so a second show before
 * the transaction runs is ignored. hide removes that entry and the fragment. Because the map is
 * weak, an activity that is no longer reachable drops its entry.
 */
package presenters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.LoadingFragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and hides the progress indicator over an activity's content: one indicator at a time,
 * however many requests show it before the first is drawn.
 */
public final class ProgressUtils {

    private static final Map<FragmentActivity, Fragment> SHOWN = new WeakHashMap<>();

    private ProgressUtils() {
    }

    public static void show(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Skips the add after the state is saved, or when this activity already has an indicator,
        // recorded or found by its tag.
        if (fragmentManager.isStateSaved() || SHOWN.get(activity) != null
                || fragmentManager.findFragmentByTag(FrameworkActivity.TAG_PROGRESS) != null) {
            return;
        }
        Fragment progress = new LoadingFragment();
        SHOWN.put(activity, progress);
        fragmentManager.beginTransaction()
                .add(android.R.id.content, progress, FrameworkActivity.TAG_PROGRESS)
                .commitAllowingStateLoss();
    }

    public static void hide(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Removing the entry first lets a later show add a new indicator. An indicator that was
        // never recorded is still found by its tag.
        Fragment progress = SHOWN.remove(activity);
        if (progress == null) {
            progress = fragmentManager.findFragmentByTag(FrameworkActivity.TAG_PROGRESS);
        }
        if (progress != null) {
            fragmentManager.beginTransaction().remove(progress).commitAllowingStateLoss();
        }
    }
}
