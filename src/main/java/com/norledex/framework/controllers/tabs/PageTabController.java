package com.norledex.framework.controllers.tabs;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A {@link TabController} whose tabs pair with a ViewPager's pages by position: selecting a tab
 * shows its page.
 */
public class PageTabController extends TabController {

    @Nullable
    public final ViewPager viewPager;

    public PageTabController(@Nullable TabLayout tabLayout, @Nullable ViewPager viewPager) {
        super(tabLayout);
        this.viewPager = viewPager;
    }

    @Nullable
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Shows the page of the chosen tab once the tabs are built.
     */
    @Override
    public void onCompleted() {
        showPage(getSelectedPosition(), false);
    }

    @Override
    public void onTabGroupSelected(int position, @Nullable TabLayout.Tab tab) {
        showPage(position, true);
    }

    public void showPage(int position, boolean smoothScroll) {
        if (viewPager == null || position < 0 || viewPager.getAdapter() == null
                || position >= viewPager.getAdapter().getCount())
            return;
        if (viewPager.getCurrentItem() != position)
            viewPager.setCurrentItem(position, smoothScroll);
    }
}
