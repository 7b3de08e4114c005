package n5;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.component.masthead.MastheadNavigationType;

/**
 * The masthead (support action bar) of a banking screen: its title and the navigation button of
 * the type, set up through the activity's setupSupportActionbar. A fragment's masthead is the one
 * of the banking activity hosting it.
 */
public final class MastheadHelper {

    private MastheadHelper() {
    }

    /** Sets the masthead's title and navigation button; returns the action bar (null: none). */
    public static ActionBar setup(BankingActivity activity, CharSequence title, MastheadNavigationType navigationType) {
        return ActivityExtensionsKt.setupSupportActionbar(activity, title, navigationType);
    }

    /** The same as {@link #setup}. */
    public static ActionBar setupMasthead(BankingActivity activity, CharSequence title, MastheadNavigationType navigationType) {
        return setup(activity, title, navigationType);
    }

    /** The same as {@link #setup}. */
    public static ActionBar configure(BankingActivity activity, CharSequence title, MastheadNavigationType navigationType) {
        return setup(activity, title, navigationType);
    }

    /** The same as {@link #setup}. */
    public static ActionBar setMasthead(BankingActivity activity, CharSequence title, MastheadNavigationType navigationType) {
        return setup(activity, title, navigationType);
    }

    /** The banking activity hosting the fragment, whose masthead the fragment sets up. */
    public static BankingActivity getHostActivity(Fragment fragment) {
        return (BankingActivity) fragment.requireActivity();
    }

    /** The same as {@link #getHostActivity}. */
    public static BankingActivity mastheadOf(Fragment fragment) {
        return getHostActivity(fragment);
    }

    /** The same as {@link #getHostActivity}. */
    public static BankingActivity getMasthead(Fragment fragment) {
        return getHostActivity(fragment);
    }

    /** The same as {@link #getHostActivity}. */
    public static BankingActivity getNavigation(Fragment fragment) {
        return getHostActivity(fragment);
    }
}
