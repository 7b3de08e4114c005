/*
 * Contract for hosting a navigation drawer on an activity. initDrawer wraps the activity's layout
 * in a drawer, setupDrawer wires the toggle, and the remaining methods open, close, lock or query
 * the drawer and save or restore its state across recreation. The nested interfaces are callbacks:
 * one tells an activity that setup finished, one delivers a located drawer item view, and one
 * covers what a drawer host provides for its items.
 */
package com.norledex.framework.controllers.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public interface DrawerController {

    interface Listener {
        void onSetupDrawer();
    }

    interface NavigationDrawerListener {
        void onNavigationDrawerItemFound(View view);
    }

    /**
     * D is the host's drawer item type, used to build or start the launch for a chosen item.
     */
    interface ActionCallback<D> {
        DrawerConfig getConfig();
        ActionBarDrawerToggle getDrawerToggle();
        Intent getLaunchIntent(D drawerItem);
        void startLaunchItem(D drawerItem);
    }

    interface DrawerItem {
    }

    void initDrawer(FragmentActivity activity, @LayoutRes int drawerLayoutResId);

    void setupDrawer(FragmentActivity activity, Toolbar toolbar);

    void setupDrawer(FragmentActivity activity, int drawerArrowColor);

    /**
     * Records a back press so the drawer listeners can turn it into the sign-out flag when the
     * drawer settles open.
     */
    void setBackPressedForDrawer(boolean isBackPressed);

    void setShouldSidePanelClose(boolean shouldClose);

    void togglePanel();

    boolean isShouldSignOutOnBackPressed();

    /**
     * Opens the navigation drawer after a delay
     * @param delay time before opening the drawer
     */
    void open(int delay);

    void open();

    void close();

    void disable();

    void enable();

    boolean isDrawerDisabled();

    boolean isOpen();

    void onSaveInstanceState(Bundle savedInstanceState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void setDrawerListener(DrawerLayout.DrawerListener drawerListener);
}
