/*
 * Returns the navigation controller for a host container id. It takes the controller straight from
 * a NavHostFragment found in that container, and otherwise searches the activity's views.
 */
package navargs;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation of the screen's navigation host (a NavHostFragment in the given container). */
public final class NavHostLookup {

    private NavHostLookup() {
    }

    public static NavController findNavController(FragmentActivity activity, @IdRes int hostId) {
        final Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        if (host instanceof NavHostFragment) {
            return ((NavHostFragment) host).getNavController();
        }
        // This is the fallback for a container that is not a NavHostFragment: the navigation
        // library looks up the view with this id and throws when it has no controller set.
        return Navigation.findNavController(activity, hostId);
    }
}
