/*
 * Drawer listener that keeps the controller's back-press flags in step with the drawer and hides
 * the keyboard on every state change. A back press recorded before the drawer settles open becomes
 * shouldSignOutOnBackPressed. A full close clears both flags.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norledex.tools.basic.Utils;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {

    public final NavigationDrawerController controller;

    public DrawerStateListener(NavigationDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        controller.onDrawerSlide();
    }

    /** Called when a drawer has settled in a completely closed state. */
    @Override
    public final void onDrawerClosed(View drawerView) {
        controller.shouldSignOutOnBackPressed = false;
        controller.backPressed = false;
    }

    /** Called when a drawer has settled in a completely open state. */
    @Override
    public final void onDrawerOpened(View drawerView) {
        // The pending press is consumed here, so one press sets the sign-out flag once.
        if (controller.backPressed) {
            controller.shouldSignOutOnBackPressed = true;
            controller.backPressed = false;
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        Utils.hideKeyboard(controller.drawerLayout);
    }
}
