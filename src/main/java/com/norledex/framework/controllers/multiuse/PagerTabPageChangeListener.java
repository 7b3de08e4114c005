package com.norledex.framework.controllers.multiuse;

import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.controllers.tabs.PageTabController;

/**
 * Page changes of a {@link PagerBaseFragment}'s pager: keeps the tabs on the shown page and tells
 * the fragment's listener which page, by position and tab tag, is now selected.
 */
public class PagerTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final PagerBaseFragment<?> fragment;

    public PagerTabPageChangeListener(PagerBaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        PageTabController tabController = fragment.tabController;
        String tag = null;

        if (tabController != null) {
            tabController.selectTab(position);
            tag = tabController.getTag(position);
        }

        PagerBaseFragment.Listener listener = fragment.getListener();
        if (listener != null && fragment.getContext() != null)
            listener.onPagerTabSelected(fragment.getContext(), position, tag);
    }
}
