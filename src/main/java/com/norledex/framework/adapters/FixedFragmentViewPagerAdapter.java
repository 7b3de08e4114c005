package com.norledex.framework.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a fixed list of pages, each a fragment class with optional arguments,
 * added in page order. The fragment manager keeps the pages, so pages restored after recreation
 * are found again by position.
 */
public class FixedFragmentViewPagerAdapter extends FragmentPagerAdapter {

    public final List<Page> pages = new ArrayList<>();
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public FixedFragmentViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Class<? extends Fragment> fragmentClass) {
        addFragment(fragmentClass, null);
    }

    public void addFragment(Class<? extends Fragment> fragmentClass, @Nullable Bundle arguments) {
        pages.add(new Page(fragmentClass, arguments));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * The page's fragment once the pager has created or restored it, else null.
     */
    @Nullable
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Page page = pages.get(position);
        Fragment fragment;
        try {
            fragment = page.fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create page " + page.fragmentClass.getName(), e);
        }
        if (page.arguments != null)
            fragment.setArguments(new Bundle(page.arguments));
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page the pager already shows is handed back as it is: asking the fragment manager
        // again (a page asking for the current page while the pager's own update still runs)
        // would add a second attach to the update in progress.
        Fragment known = fragments.get(position);
        if (known != null && known.isAdded()) {
            return known;
        }
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    public static class Page {
        public final Class<? extends Fragment> fragmentClass;
        @Nullable
        public final Bundle arguments;

        public Page(Class<? extends Fragment> fragmentClass, @Nullable Bundle arguments) {
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }
    }
}
