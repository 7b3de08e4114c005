package com.norledex.framework.controllers.multiuse.provider;

import androidx.annotation.LayoutRes;

import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;
import com.norledex.framework.controllers.tabs.PageTabController;

/**
 * What a {@link ProviderPagerFragment} shows: its layout (holding the pager and, optionally, the
 * tab layout) and its pages with their tabs, added in pairs in page order.
 */
public interface PagerProviderSource {

    @LayoutRes
    int getLayoutId();

    void createTabsAndPages(FixedFragmentViewPagerAdapter adapter, PageTabController tabController);
}
