package com.norledex.framework.services.modules.contacts;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.tasks.Request;

import app.contacts.ContactSearchRunnable;

/**
 * A headless fragment that searches the device contacts for a screen: searchContacts runs a
 * {@link ContactSearchTask} through the screen's InitiatorFragment, so the list of contacts comes
 * back as the request's result like any other request.
 */
public class ContactsController extends Fragment {

    public static final String TAG = "com.norledex.framework.CONTACTS_CONTROLLER";

    public CursorSource cursorSource = new ContactsCursorSource(this);
    @Nullable
    public Request<?> request;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The controller of this fragment manager, added on first use.
     */
    public static ContactsController get(@NonNull FragmentManager fragmentManager) {
        Fragment existing = fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof ContactsController)
            return (ContactsController) existing;
        ContactsController controller = new ContactsController();
        fragmentManager.beginTransaction().add(controller, TAG).commitNowAllowingStateLoss();
        return controller;
    }

    /**
     * True while there is no request to make, or while the current one is already running.
     */
    public boolean hasRequestBeenMade() {
        if (request == null || getActivity() == null)
            return true;
        return InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager())
                .isRequestRunning(request.getRequestCode());
    }

    /**
     * Starts the search for this request (its request code names the outcome), on the main
     * thread, unless the same search is already running.
     */
    public void searchContacts(@NonNull Request<?> request) {
        this.request = request;
        handler.post(new ContactSearchRunnable(this));
    }

    public void setCursorSource(@NonNull CursorSource cursorSource) {
        this.cursorSource = cursorSource;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Gives the cursor over the contacts to read.
     */
    public interface CursorSource {
        @Nullable
        android.database.Cursor getCursor();
    }
}
