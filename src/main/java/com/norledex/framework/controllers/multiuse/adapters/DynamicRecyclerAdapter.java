/*
 * Holds every prepared row in allCells and copies it into the displayed cells, so showAll can
 * restore the full list after the display is narrowed.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;

public abstract class DynamicRecyclerAdapter extends BaseFactoryRecyclerAdapter {

    public final ArrayList allCells = new ArrayList();

    public void hideRange(int from, int to) {
    }

    @Override
    public void prepare() {
        prepare(allCells);
        getCells().addAll(allCells);
    }

    @Override
    public void reset() {
        // Cleared before the base reset so the next prepare does not append to old rows.
        allCells.clear();
        super.reset();
    }

    public void showAll() {
        getCells().clear();
        getCells().addAll(allCells);
        notifyDataSetChanged();
    }

    public void showRange(int from, int to) {
    }

}
