package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

/**
 * What a screen with the side panel answers to: which item it shows and what happens when an item
 * is chosen.
 */
public interface SidePanelListener {
    /**
     * The drawer item of this screen, or null.
     */
    SidePanelDrawerItem getSidePanelSelection();

    /**
     * Returns true when the screen of the item should be opened.
     */
    boolean onSidePanelItemClick(SidePanelDrawerItem item);

    /**
     * Same as onSidePanelItemClick for the items shown to explore-product clients.
     */
    boolean onSidePanelItemSimpliiExploreProductClick(SidePanelDrawerItem item);

    /**
     * Called after the side panel opened.
     */
    void onOpenSidePanelDrawer();
}
