package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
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
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(progressBar, 0, params);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressBar) {
                child.setVisibility(loading ? VISIBLE : GONE);
            } else {
                // Faded out rather than removed, so the layout keeps its size while loading.
                child.setAlpha(loading ? 0f : 1f);
                child.setImportantForAccessibility(loading
                        ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        : IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }
        }
    }
}
