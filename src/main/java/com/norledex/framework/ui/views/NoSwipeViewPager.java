/*
 * Switches a ViewPager's swipe paging on or off: both touch entry points hand the event to
 * ViewPager only while swipeEnabled is true.
 */
package com.norledex.framework.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only through its tabs or code, not by swiping (unless swiping
 * is switched on).
 */
public class NoSwipeViewPager extends ViewPager {

    public boolean swipeEnabled = false;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is off, the && skips ViewPager's own handling, so the pager never claims
        // the gesture and children still get their touches; onTouchEvent below does the same, so a
        // swipe cannot start from either path.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
