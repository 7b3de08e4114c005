package com.norledex.framework.controllers.multiuse.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.FrameworkResources;
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.tabs.PageTabController;

/**
 * A pager screen whose layout, pages and tabs come from a {@link PagerProviderSource} that the host
 * (the parent fragment, else the activity) creates through {@link ProviderSourceListener}.
 */
public class ProviderPagerFragment extends PagerBaseFragment<FixedFragmentViewPagerAdapter> {

    @Nullable
    public PagerProviderSource source;

    @Override
    public FixedFragmentViewPagerAdapter createAdapter() {
        FixedFragmentViewPagerAdapter adapter = new FixedFragmentViewPagerAdapter(getChildFragmentManager());
        // The tab controller exists by now: the base creates it before the adapter.
        if (tabController == null)
            tabController = createTabController();
        PagerProviderSource source = getSource();
        if (source != null)
            source.createTabsAndPages(adapter, tabController);
        return adapter;
    }

    @Override
    public PageTabController createTabController() {
        return new PageTabController(tabLayout, viewPager);
    }

    /**
     * The page's fragment at this position once the pager has created it, else null.
     */
    @Override
    public Fragment findFragment(int pagerPosition) {
        FixedFragmentViewPagerAdapter adapter = getPagerAdapter();
        return adapter == null ? null : adapter.getFragment(pagerPosition);
    }

    /**
     * Asked once of the host, the parent fragment first.
     */
    @Nullable
    public PagerProviderSource getSource() {
        if (source == null) {
            ProviderSourceListener<?> provider = null;
            if (getParentFragment() instanceof ProviderSourceListener)
                provider = (ProviderSourceListener<?>) getParentFragment();
            else if (getActivity() instanceof ProviderSourceListener)
                provider = (ProviderSourceListener<?>) getActivity();
            if (provider != null)
                source = provider.createPagerAdapterProviderSource();
        }
        return source;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PagerProviderSource source = getSource();
        int layout = source != null && source.getLayoutId() != 0
                ? source.getLayoutId() : FrameworkResources.layout.fragment_pager;
        return inflater.inflate(layout, container, false);
    }

    /**
     * The host of a provider pager: it supplies the source and hears of tab changes.
     */
    public interface Listener<S extends PagerProviderSource> extends PagerBaseFragment.Listener, ProviderSourceListener<S> {
    }
}
