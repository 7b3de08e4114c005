/*
 * Runs one of two navigation actions on a FrameworkActivity when a view is clicked.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.framework.activities.FrameworkActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final FrameworkActivity activity;

    public NavigationClickListener(FrameworkActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Action 0 goes back, and any other value toggles the drawer panel.
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.getDrawerController().togglePanel();

        }
    }
}
