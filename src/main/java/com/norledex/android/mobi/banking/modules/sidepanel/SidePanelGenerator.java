package com.norledex.android.mobi.banking.modules.sidepanel;

import android.view.Menu;

import androidx.annotation.MenuRes;

/**
 * Builds the side panel menu: which menu resource to start from, and which of its items to keep.
 */
public abstract class SidePanelGenerator {

    @MenuRes
    public abstract int getNavigationDrawerMenu(boolean isLoggedIn);

    /**
     * Removes the entries the session may not use.
     */
    public abstract void prepareMenu(boolean isLoggedIn, Menu menu);
}
