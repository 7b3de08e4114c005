/*
 * Helper, not a fragment, that binds an adapter to a ListView found in a root view and chooses how
 * empty lists are shown. useCustomEmptyListHandler can be called before or after setAdapter:
 * either way the adapter ends up observed by a ListDataObserver, because the flag makes later
 * adapters register one too. useDefaultEmptyListHandler instead hands the empty view to the
 * ListView.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.norledex.framework.FrameworkResources;

import observers.ListDataObserver;

public class ListBasePresenter<Adapter extends BaseAdapter> {

    public ListView listView;
    public View emptyView;
    public BaseAdapter adapter;
    public boolean isManualEmptyList;

    public ListBasePresenter() {

    }

    public ListBasePresenter(View rootView) {
        listView = rootView.findViewById(FrameworkResources.id.list);
        emptyView = rootView.findViewById(FrameworkResources.id.empty);
    }

    public Adapter createAdapter() {
        // Unchecked cast; by default returns whatever adapter is already held.
        return (Adapter) adapter;
    }

    public Adapter getAdapter() {
        return (Adapter) adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    @NonNull
    public ListView getListView() {
        return listView;
    }

    public void initialize() {
        setAdapter(createAdapter());
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // listView must be set first, either from the root view or through setListView.
        listView.setAdapter(adapter);

        if (isManualEmptyList)
            this.adapter.registerDataSetObserver(new ListDataObserver(this, 2));
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setListView(@NonNull ListView listView) {
        this.listView = listView;
    }

    public void useCustomEmptyListHandler() {
        if (adapter != null)
            adapter.registerDataSetObserver(new ListDataObserver(this, 2));

        isManualEmptyList = true;
    }

    public void useDefaultEmptyListHandler() {
        getListView().setEmptyView(emptyView);

        isManualEmptyList = false;
    }

    public void useNestedScrolling() {
        ViewCompat.setNestedScrollingEnabled(listView, true);
    }
}
