/*
 * Passes each page change of the live chat screen's NavController on to that screen, as its
 * OmniChatLiveChatListener, together with the view that has focus. The screen is held weakly, so
 * once it is collected the changes are dropped.
 */
package chatnavigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

import chatlisteners.OmniChatLiveChatListener;

import java.lang.ref.WeakReference;

/** Tells the native live chat's screen which of its pages now shows (the page's class name). */
public final class OmniChatDestinationListener implements NavController.OnDestinationChangedListener {

    private final WeakReference<FragmentActivity> activity;

    /**
     * The type bound only lets the constructor take an activity that is also the listener.
     */
    public <A extends FragmentActivity & OmniChatLiveChatListener> OmniChatDestinationListener(A activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
            @Nullable Bundle arguments) {
        final FragmentActivity screen = activity.get();
        // Also false once the weak reference is cleared, since null is no instance.
        if (screen instanceof OmniChatLiveChatListener) {
            // Fragment pages report their class name. Other destinations report their label, which
            // becomes "null" when none is set.
            final String page = destination instanceof FragmentNavigator.Destination
                    ? ((FragmentNavigator.Destination) destination).getClassName()
                    : String.valueOf(destination.getLabel());
            ((OmniChatLiveChatListener) screen).onFragmentChanged(screen.getCurrentFocus(), page);
        }
    }
}
