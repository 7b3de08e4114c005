package com.norledex.framework.controllers.actionbar;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Drives an activity's action bar. FrameworkActivity creates one through
 * createActionbarController (or is given one with setActionbarController), sets it up once the
 * content view is in place and passes it the options menu calls. Every step has a do-nothing
 * default, so a controller implements only what it shows.
 */
public interface ActionbarController<T extends AppCompatActivity> {

    /** Called once the activity's content view is set. */
    default void setup(T activity) {
    }

    /** Called with the activity's options menu; true when the controller filled it. */
    default boolean onCreateOptionsMenu(T activity, Menu menu) {
        return false;
    }

    /** True when the controller handled the selection. */
    default boolean onOptionsItemSelected(T activity, MenuItem item) {
        return false;
    }

    /** Called when the activity's title changes. */
    default void setTitle(CharSequence title) {
    }

    /**
     * Shows or hides the unread badge of the message centre.
     *
     * @param show               whether the badge shows
     * @param count              the text of the badge
     * @param contentDescription what accessibility services read for it
     */
    default void setNotificationBadgeCount(boolean show, String count, String contentDescription) {
    }
}
