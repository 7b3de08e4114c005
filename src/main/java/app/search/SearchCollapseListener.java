package app.search;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;

/**
 * This is the implementation of MenuItemCompat.OnActionExpandListener to achieve the collapse event of the search bar
 */
public final class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
    public final ItcSearchFragment fragment;

    public SearchCollapseListener(ItcSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        ItcSearchFragment itcSearchFragment = this.fragment;
        itcSearchFragment.dismiss(); //close search when it's collapsed
        // Returning true lets the collapse go ahead after the fragment is dismissed.
        return true;
    }

    /**
     * Returning false vetoes the expand, so the action view cannot expand through this listener.
     */
    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return false;
    }
}
