/*
 * Drawer toggle for DrawerNavigationFragment. On top of the superclass's icon handling, it relays
 * settled open and close events to the fragment and hides the keyboard on every state change. The
 * first open after the flag is unset writes "navigation_drawer_learned" to default shared
 * preferences; the fragment reads that flag to stop opening the drawer automatically.
 */
package com.norledex.framework.controllers.drawer;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.norledex.tools.basic.Utils;

public final class FragmentDrawerToggle extends ActionBarDrawerToggle {
    public final DrawerNavigationFragment fragment;

    public FragmentDrawerToggle(DrawerNavigationFragment fragment, FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    /** Called when a drawer has settled in a completely closed state. */
    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        // Drawer events can arrive while the fragment is detached, when its activity is null;
        // returning here keeps listener calls and the preference write away from that state.
        if (!fragment.isAdded()) return;
        fragment.drawerClosed();
    }

    /** Called when a drawer has settled in a completely open state. */
    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        if (!fragment.isAdded()) return;

        fragment.drawerOpened();

        // Remember that the user has seen the drawer
        if (!fragment.drawerLearned) {
            fragment.drawerLearned = true;
            PreferenceManager.getDefaultSharedPreferences(fragment.getActivity())
                    .edit()
                    .putBoolean("navigation_drawer_learned", true)
                    .apply();
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        // The keyboard is hidden for any state change, including the start of a drag.
        Utils.hideKeyboard(fragment.drawerLayout);
    }
}
