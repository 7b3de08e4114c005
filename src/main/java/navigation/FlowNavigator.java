package navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a flow's screens (fragments) one at a time in a container of the activity. With
 * addToBackStack each screen shown goes on the back stack under its class's canonical name.
 */
public class FlowNavigator {

    public final FragmentManager fragmentManager;
    /** The package of the app, whose screens module intents name; null leaves them open. */
    public String packageName;
    public boolean addToBackStack = true;
    public int containerId;

    public FlowNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** A new screen of the class. */
    public Fragment create(Class<? extends Fragment> type) {
        return fragmentManager.getFragmentFactory().instantiate(type.getClassLoader(), type.getName());
    }

    public void show(Fragment fragment) {
        show(fragment, addToBackStack);
    }

    public void show(Fragment fragment, boolean onBackStack) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment);
        if (onBackStack) {
            transaction.addToBackStack(fragment.getClass().getCanonicalName());
        }
        transaction.commit();
    }

    /** Shows a new screen of the class; with clearStack the back stack is emptied first. */
    public void navigate(Class<? extends Fragment> type, boolean clearStack) {
        if (clearStack && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        show(create(type), !clearStack && addToBackStack);
    }

    /** The screen shown. */
    public Fragment current() {
        return fragmentManager.findFragmentById(containerId);
    }

    /** The intent that opens the module's screen. */
    public Intent createIntent(modules.Module module) {
        Intent intent = new Intent(module.getAction());
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
