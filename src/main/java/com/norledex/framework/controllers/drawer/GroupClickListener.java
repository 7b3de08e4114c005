/*
 * Group click handler for drawers built on an ExpandableListView. It highlights and selects the
 * clicked group, then returns false so the list still runs its default expand or collapse.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final DrawerNavigationFragment fragment;

    public GroupClickListener(DrawerNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        fragment.highlightItem(groupPosition);
        fragment.selectItem(groupPosition);
        return false;
    }
}
