package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.norledex.app.R;

/**
 * The message centre's selection mode: while messages are picked the toolbar offers to delete
 * them. Starting, deleting and leaving the mode are passed on to the listener.
 */
public class MessageCentreActionModeCallback implements ActionMode.Callback {

    public interface Listener {
        void initActionMode();

        void onActionModeDestroy();

        void actionDeleteActivities();
    }

    public final Listener listener;

    public MessageCentreActionModeCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_message_centre_action_mode, menu);
        listener.initActionMode();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.message_centre_action_delete) {
            listener.actionDeleteActivities();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        listener.onActionModeDestroy();
    }
}
