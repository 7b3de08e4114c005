package com.norledex.tools.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;


/**
 * Makes a view that is not a button (a label, an image) act as one: clickable, focusable and
 * announced as a button. The click runs the listener given to {@link #setClickListener}, then
 * {@link #onClick()}, which keeps accessibility focus on the view.
 */
public class ButtonHelper {

    public final View view;
    public View.OnClickListener clickListener;

    public ButtonHelper(View view) {
        this.view = view;
        view.setClickable(true);
        view.setFocusable(true);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });
        view.setOnClickListener(clicked -> {
            // The wrapped listener, if any, runs before the helper's own onClick.
            if (clickListener != null) {
                clickListener.onClick(clicked);
            }
            onClick();
        });
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Runs after the click listener: the view takes accessibility focus again. */
    public void onClick() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
