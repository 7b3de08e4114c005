/*
 * Runnable that the navigation drawer controller posts with a delay. It looks up a drawer view
 * once the view has had time to be laid out, then hands it to the controller's item-found
 * listener. Mode 0 treats position as a view id inside the navigation view. Any other mode treats
 * it as an adapter position in the controller's menu RecyclerView.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DelayedItemFinder implements Runnable {

    public final int mode;
    public final NavigationDrawerController controller;
    public final int position;

    /**
     * @param mode 0 to find the view by id in the navigation view, 1 to find it by adapter position in the menu list
     */
    public DelayedItemFinder(NavigationDrawerController controller, int position, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                View itemView = controller.getNavigationView().findViewById(position);
                if (itemView != null) {
                    controller.navigationDrawerListener.onNavigationDrawerItemFound(itemView);
                }
                break;
            }
            default:
                RecyclerView.ViewHolder viewHolder = controller.recyclerView.findViewHolderForAdapterPosition(position);
                // A null holder means no row is laid out at that position yet, so the listener is
                // simply not called.
                if (viewHolder != null) {
                    controller.navigationDrawerListener.onNavigationDrawerItemFound(viewHolder.itemView);
                }
        }
    }
}
