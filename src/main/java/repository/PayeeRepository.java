/*
 * Returns the NavController of a navigation host id, preferring the NavHostFragment found under
 * that id in a FragmentActivity's fragment manager.
 */
package repository;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/** Finds the navigation controller of a screen's navigation host. */
public final class PayeeRepository {

    private PayeeRepository() {
    }

    public static NavController findNavController(Activity activity, int navHostId) {
        if (activity instanceof FragmentActivity) {
            Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(navHostId);
            if (host instanceof NavHostFragment) {
                return ((NavHostFragment) host).getNavController();
            }
        }
        // Fallback for other activities or a host that is not a NavHostFragment: Navigation looks
        // up the controller from the view with that id and throws when none is set there.
        return Navigation.findNavController(activity, navHostId);
    }
}
