package com.norledex.component.collapsible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A container that expands and collapses its content. Its first child is an expand/collapse
 * indicator (a check box inside a clickable container; checked means collapsed); of the children
 * the layout adds, the first is the header and the rest are the content, shown only while the
 * container is expanded.
 */
public class CollapsibleContainerComponent extends LinearLayout {

    /** Hears the user toggling the indicator. */
    public interface Listener {
        void onExpandCollapseIndicatorClicked(boolean isNowCollapsing);
    }

    private static final int FIRST_CONTENT_INDEX = 2;
    private static final long MIN_ANIMATION_MS = 150L;
    private static final long MAX_ANIMATION_MS = 400L;

    private final FrameLayout indicatorContainer;
    private final CheckBox indicator;
    private boolean expanded = true;
    private Listener listener;

    public CollapsibleContainerComponent(Context context) {
        this(context, null);
    }

    public CollapsibleContainerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicatorContainer = new FrameLayout(context);
        indicatorContainer.setClickable(true);
        indicator = new CheckBox(context);
        indicator.setClickable(false);
        indicator.setFocusable(false);
        indicatorContainer.addView(indicator, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(false);
    }

    public void collapse() {
        collapse(false);
    }

    /** Shows the content, fading it in when [animate]. */
    public void expand(boolean animate) {
        indicator.setChecked(false);
        setExpanded(true, animate);
    }

    /** Hides the content, fading it out first when [animate]. */
    public void collapse(boolean animate) {
        indicator.setChecked(true);
        setExpanded(false, animate);
    }

    public CheckBox getCollapsibleHeaderExpandCollapseIndicator() {
        return indicator;
    }

    public FrameLayout getCollapsibleHeaderExpandCollapseIndicatorContainer() {
        return indicatorContainer;
    }

    /** The first content child (after the header), or null when there is none. */
    @Nullable
    public View getContentView() {
        return getChildCount() > FIRST_CONTENT_INDEX ? getChildAt(FIRST_CONTENT_INDEX) : null;
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** Stops any running expand or collapse animation of the content. */
    public void cancelAnimations() {
        for (int i = FIRST_CONTENT_INDEX; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
    }

    /**
     * Duration of an expand or collapse of [view]: one millisecond per pixel of its height, kept
     * between 150 and 400 ms; 0 without a view.
     */
    public long calculateAnimationDuration(@Nullable View view) {
        if (view == null) {
            return 0L;
        }
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        return Math.max(MIN_ANIMATION_MS, Math.min(MAX_ANIMATION_MS, height));
    }

    private void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        long duration = animate ? calculateAnimationDuration(getContentView()) : 0L;
        for (int i = FIRST_CONTENT_INDEX; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.animate().cancel();
            if (duration == 0L) {
                child.setAlpha(1f);
                child.setVisibility(expanded ? View.VISIBLE : View.GONE);
            } else if (expanded) {
                child.setAlpha(0f);
                child.setVisibility(View.VISIBLE);
                child.animate().alpha(1f).setDuration(duration).start();
            } else {
                child.animate().alpha(0f).setDuration(duration)
                        .withEndAction(() -> {
                            child.setVisibility(View.GONE);
                            child.setAlpha(1f);
                        }).start();
            }
        }
    }
}
