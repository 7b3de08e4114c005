package com.norledex.framework.controllers.multiuse;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;

/**
 * Base of the search screens: a list (the view with id search_list in the screen's layout)
 * showing the results of a filterable adapter. The adapter belongs to the fragment, so a screen
 * whose view is created again finds it (with its filter) and shows it again.
 */
public class SearchFragment extends BaseFragment {

    @Nullable
    private FilterableAdapter adapter;

    /** The list of the results; the screen's view must exist. */
    public ListView getListView() {
        return requireView().findViewById(R.id.search_list);
    }

    /** The adapter of the results, null until the screen set one. */
    public FilterableAdapter getAdapter() {
        return adapter;
    }

    /** Sets the adapter of the results, and shows it in the list when the view exists. */
    public void setAdapter(@Nullable FilterableAdapter adapter) {
        this.adapter = adapter;
        View view = getView();
        if (view != null) {
            ListView listView = view.findViewById(R.id.search_list);
            if (listView != null) {
                listView.setAdapter(adapter);
            }
        }
    }
}
