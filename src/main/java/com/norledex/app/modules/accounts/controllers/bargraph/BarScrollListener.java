/*
 * Keeps the info view next to the selected bar while the list scrolls, moving it by the opposite
 * of the horizontal scroll distance. findViewByPosition returns null when that bar is not laid
 * out, and that null is passed on.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class BarScrollListener extends RecyclerView.OnScrollListener {

    public final BarGraphFragment fragment;

    public BarScrollListener(BarGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.hasSelection) {
            View scrolledView = fragment.layoutManager.findViewByPosition(fragment.selectedPosition);
            fragment.positionInfoView(scrolledView, -dx, null);
        }
    }
}
