/*
 * Hosts a ViewPager with optional tabs, inflated from fragment_pager. In onViewCreated the tab
 * layout is looked up in this view or else in the activity, and the tab controller and adapter are
 * created once and kept across view re-creation. Tabs are bound either directly through TabLayout
 * or through the controller plus a page change listener. The current page is saved under
 * "KEY_SELECTED_TAB_POSITION" and selected again after the pager is set up.
 */
package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.norledex.framework.FrameworkResources;
import com.norledex.framework.controllers.tabs.PageTabController;
import com.norledex.framework.controllers.tabs.TabController;
import com.norledex.framework.ui.views.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * This class is deprecated.
 */
@Deprecated
public abstract class PagerBaseFragment<A extends PagerAdapter> extends BaseFragment {
    public Listener listener;
    public PagerAdapter pagerAdapter;
    public PageTabController tabController;
    public TabLayout tabLayout;
    public NoSwipeViewPager viewPager;

    public boolean isSelectedTab(String accessibilityId) {

        return tabController != null && tabController.isTab(accessibilityId);
    }

    public void selectTab(String accessibilityId) {

        if (tabController == null) return;

        tabController.selectTab(accessibilityId);
    }

    public boolean isSelectedTab(int pagerPosition) {
        // Reads viewPager, which is null before onViewCreated.
        return getViewPager().getCurrentItem() == pagerPosition;
    }

    public void selectTab(int pagerPosition) {

        if (tabController == null) {
            // Without a tab controller the pager scrolls smoothly to the page on its own.
            viewPager.setCurrentItem(pagerPosition, true);
            return;
        }

        tabController.selectTab(pagerPosition);
    }

    public void configureState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt("KEY_SELECTED_TAB_POSITION", 0);

            // Position 0 is the default page and is skipped, and without a tab controller nothing
            // is restored here.
            if (position != 0 && tabController != null)
                tabController.selectTab(position);
        }
    }

    public abstract A createAdapter();

    /**
     * Null by default, which makes onViewCreated bind tabs through TabLayout.setupWithViewPager.
     */
    public PageTabController createTabController() {
        return null;
    }

    public abstract Fragment findFragment(int pagerPosition);

    /**
     * The listener interface of this fragment.
     * It is set in onAttach and cleared in onDetach.
     *
     * @return The listener interface of this fragment
     */
    @Nullable
    public Listener getListener() {
        return listener;
    }

    public A getPagerAdapter() {
        return (A) pagerAdapter;
    }

    public TabController getTabController() {
        return tabController;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public NoSwipeViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements Listener takes precedence over the host activity.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (context instanceof Listener)
            listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(FrameworkResources.layout.fragment_pager, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Cleared together with the listener; onViewCreated looks the tab layout up again for the
        // next view.
        tabLayout = null;
    }

    /**
     * Saves the selected tab position of this instance
     *
     * @param outState The bundle passed
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_SELECTED_TAB_POSITION", viewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(FrameworkResources.id.base_pager);
        tabLayout = view.findViewById(FrameworkResources.id.tab_layout);

        if (tabLayout == null)
            tabLayout = getActivity().findViewById(FrameworkResources.id.tab_layout);

        if (tabController == null)
            tabController = createTabController();

        if (pagerAdapter == null)
            pagerAdapter = createAdapter();

        // The adapter is set before tabs are bound, so setupWithViewPager can build one tab per
        // page title.
        viewPager.setAdapter(pagerAdapter);

        if (tabController == null) {
            if (tabLayout != null)
                tabLayout.setupWithViewPager(viewPager);
        } else {
            tabController.complete();
            viewPager.addOnPageChangeListener(new PagerTabPageChangeListener(this));
        }

        // Runs last, so the restored position refers to pages the adapter and controller already
        // hold.
        configureState(savedInstanceState);
    }

    /**
     * Interface definition for a callback to be invoked when a tab of other page is selected.
     */
    public interface Listener {
        void onPagerTabSelected(Context context, int position, String accessibilityLabel);
    }
}
