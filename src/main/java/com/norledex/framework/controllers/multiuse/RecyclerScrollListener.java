package com.norledex.framework.controllers.multiuse;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the vertical scroll direction of a {@link RecyclerBaseFragment}'s list to the fragment.
 * Horizontal-only moves are not reported.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerBaseFragment fragment;

    public RecyclerScrollListener(RecyclerBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0)
            fragment.onRecyclerViewScroll(dy < 0);
    }
}
