package com.norledex.framework.controllers.tabs;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * A {@link TabController} for tabs that switch panels or content chosen by the screen: each
 * selection after complete() is reported to the listener with the tab's tag.
 */
public class SystemTabController extends TabController {

    @Nullable
    public Listener listener;

    public SystemTabController(@Nullable TabLayout tabLayout) {
        super(tabLayout);
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    /**
     * Only later selections are reported; the current one is not.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onTabGroupSelected(int position, @Nullable TabLayout.Tab tab) {
        if (listener != null)
            listener.onTabSelected(getTag(position), tab);
    }

    /**
     * Told of each newly selected tab, by tag. The tab is null when the controller has no tab
     * layout.
     */
    public abstract static class Listener {
        public abstract void onTabSelected(String tabGroupTag, TabLayout.Tab tab);
    }
}
