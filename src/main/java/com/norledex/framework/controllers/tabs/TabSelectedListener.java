/*
 * Forwards a TabLayout's selection and unselection callbacks to the controller it was built with,
 * so the controller hears about a tab being chosen and about the tab that gave up the selection.
 */
package com.norledex.framework.controllers.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Passes a TabLayout's selection changes to its {@link TabController}.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final TabController controller;

    public TabSelectedListener(TabController controller) {
        this.controller = controller;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        controller.onTabLayoutTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        controller.onTabLayoutTabUnselected(tab);
    }

    /**
     * Left empty, so tapping the tab that is already selected sends nothing to the controller.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
