package com.norledex.framework.controllers.multiuse;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView that lives in some other screen's layout: the host hands the view over
 * with setRecyclerView, then calls initialize, which attaches the adapter from createAdapter.
 */
public class RecyclerBasePresenter {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private View emptyView;

    public RecyclerBasePresenter() {

    }

    /**
     * Returns the current adapter, null by default, so subclasses override it to supply one.
     */
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    /**
     * A vertical list, used when the recycler view comes without a layout manager.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(recyclerView.getContext());
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The recycler view's layout manager; initialize gives it one when it has none.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * setRecyclerView must have been called. A layout manager set in the layout or by the host is
     * kept.
     */
    public void initialize() {
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(createLayoutManager());

        setAdapter(createAdapter());
    }

    /**
     * Before a recycler view is set, this only stores the adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void useNestedScrolling() {
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
    }
}
