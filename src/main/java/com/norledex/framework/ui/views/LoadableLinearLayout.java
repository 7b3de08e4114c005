package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * A LinearLayout that can stand in a loading state: while loading, its own children are hidden
 * (keeping their space) and a small progress indicator shows in their place; when loading ends
 * the children come back as they were.
 */
public class LoadableLinearLayout extends LinearLayout {

    private boolean loading;
    @Nullable
    private ProgressBar progressBar;

    public LoadableLinearLayout(Context context) {
        super(context);
    }

    public LoadableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Faded-out children must not take taps while loading.
        return loading || super.onInterceptTouchEvent(ev);
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading && progressBar == null) {
            progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            // Drawn over the children (the layout's overlay), not laid out among them.
            getOverlay().add(progressBar);
        }
        if (progressBar != null) {
            progressBar.setVisibility(loading ? VISIBLE : GONE);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Faded out rather than removed, so the layout keeps its size while loading.
            child.setAlpha(loading ? 0f : 1f);
            child.setImportantForAccessibility(loading
                    ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    : IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (loading && progressBar != null) {
            // The children keep their size; the layout grows only where the bar is larger (or it has none).
            progressBar.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            setMeasuredDimension(
                    resolveSize(Math.max(getMeasuredWidth(), progressBar.getMeasuredWidth()), widthMeasureSpec),
                    resolveSize(Math.max(getMeasuredHeight(), progressBar.getMeasuredHeight()), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (progressBar != null) {
            // Centred in the layout, in the children's place.
            int left = (r - l - progressBar.getMeasuredWidth()) / 2;
            int top = (b - t - progressBar.getMeasuredHeight()) / 2;
            progressBar.layout(left, top, left + progressBar.getMeasuredWidth(), top + progressBar.getMeasuredHeight());
        }
    }
}
