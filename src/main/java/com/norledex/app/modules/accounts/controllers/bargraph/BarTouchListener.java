/*
 * Turns a finger lifted on a bar into a click sent to the adapter's listener, with the bar's data,
 * its list position and the touch y within the bar view. Returning true for every event claims the
 * touch stream from its down event, which is what makes the later up event reach this listener.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.MotionEvent;
import android.view.View;

public final class BarTouchListener implements View.OnTouchListener {

    public final BarGraphAdapter adapter;
    public final BarContainerViewHolder.BarData data;
    public final int position;

    public BarTouchListener(BarGraphAdapter adapter, BarContainerViewHolder.BarData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.listener.barClicked(data, position, event.getY());
        }
        return true;
    }
}
