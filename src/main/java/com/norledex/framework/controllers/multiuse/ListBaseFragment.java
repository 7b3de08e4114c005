/*
 * Fragment showing a ListView from fragment_list whose adapter is created once and kept when the
 * view is re-created. Subclasses override createAdapter or call setAdapter at any time. Setting
 * shouldSetAdapter to false leaves attaching the adapter to the subclass.
 */
package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norledex.framework.FrameworkResources;

public class ListBaseFragment extends BaseFragment {

    public ListView listView;
    public BaseAdapter adapter;
    public View emptyView;

    protected boolean shouldSetAdapter = true;

    /**
     * By default returns the current adapter, which is null unless one was set.
     */
    public BaseAdapter createAdapter() {
        return adapter;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public ListView getListView() {
        return listView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(FrameworkResources.layout.fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the old list release the adapter, while the field keeps it for the next
        // view.
        listView.setAdapter(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view instanceof ListView)
            listView = (ListView) view;
        else
            listView = view.findViewById(android.R.id.list);

        if (adapter == null)
            adapter = createAdapter();

        if (shouldSetAdapter)
            listView.setAdapter(adapter);

        // The empty view is only looked up here; it is not attached to the list.
        emptyView = view.findViewById(android.R.id.empty);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;

        if (listView != null)
            listView.setAdapter(adapter);
    }
}
