/*
 * Stops an enclosing bottom sheet from taking over the list's scroll. While the list is scrolled
 * away from its top, each touch asks the parents not to intercept, so the sheet drags only once
 * the first row sits flush at the top.
 */
package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BaseBottomSheetListView extends ListView {
    public BaseBottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overload that takes a view, separate from View.canScrollVertically(int). It is true when the
     * view has children and is not at its very top: first position 0 with top -12 gives true, and
     * top 0 gives false.
     */
    public boolean canScrollVertically(AbsListView view) {
        return view != null && view.getChildCount() > 0 && ((view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() == 0) != true || ((view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() == 0) != true && view.getLastVisiblePosition() == view.getChildCount()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(this)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onTouchEvent(event);
    }
}
