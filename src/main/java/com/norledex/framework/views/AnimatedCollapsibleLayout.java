package com.norledex.framework.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A layout that folds its content away along an axis and unfolds it again, animated or at once.
 * Collapsed, it is as long along the axis as its collapsed position (0 by default, so nothing
 * shows); expanded, it takes its content's full length. The two axis arguments of each call are
 * the axes folded; giving the same axis twice folds along that one axis.
 */
public class AnimatedCollapsibleLayout extends FrameLayout {

    /** The axes the layout folds along: its width (X) or its height (Y). */
    public enum Axis {
        X,
        Y
    }

    private static final long DURATION_MS = 250;

    private boolean foldX;
    private boolean foldY = true;
    /** 1 when expanded, 0 when collapsed, in between while animating. */
    private float progress = 1f;
    private int collapsedPositionX;
    private int collapsedPositionY;
    private ValueAnimator animator;

    public AnimatedCollapsibleLayout(Context context) {
        super(context);
    }

    public AnimatedCollapsibleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedCollapsibleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setAxes(Axis first, Axis second) {
        foldX = first == Axis.X || second == Axis.X;
        foldY = first == Axis.Y || second == Axis.Y;
    }

    public void expand(Axis first, Axis second, boolean animate) {
        setAxes(first, second);
        moveTo(1f, animate);
    }

    public void collapse(Axis first, Axis second, boolean animate) {
        setAxes(first, second);
        moveTo(0f, animate);
    }

    /** Collapses to the position given (in pixels along the axes) instead of to nothing. */
    public void collapseToPosition(Axis first, Axis second, int position, boolean animate) {
        setCollapsedPosition(first, second, position, animate, true);
    }

    /**
     * Sets the length the layout keeps when collapsed; with collapse true it collapses to it at
     * once (or animated), otherwise the position applies from the next collapse.
     */
    public void setCollapsedPosition(Axis first, Axis second, int position, boolean animate, boolean collapse) {
        setAxes(first, second);
        if (foldX) {
            collapsedPositionX = Math.max(0, position);
        }
        if (foldY) {
            collapsedPositionY = Math.max(0, position);
        }
        if (collapse) {
            moveTo(0f, animate);
        } else {
            requestLayout();
        }
    }

    /** Expands a collapsed layout and collapses an expanded one; true when it is now expanded. */
    public boolean toggleState(Axis first, Axis second, boolean animate) {
        boolean expand = isCollapsed(first);
        if (expand) {
            expand(first, second, animate);
        } else {
            collapse(first, second, animate);
        }
        return expand;
    }

    /** Whether the layout is (or is going) collapsed along the axis given. */
    public boolean isCollapsed(Axis axis) {
        boolean folds = axis == Axis.X ? foldX : foldY;
        return folds && targetProgress < 1f;
    }

    /** Where the layout is going: 1 expanded, 0 collapsed. */
    private float targetProgress = 1f;

    private void moveTo(float target, boolean animate) {
        targetProgress = target;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || !isLaidOut()) {
            progress = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (foldY && progress < 1f) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (foldX && progress < 1f) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (progress >= 1f) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (foldX) {
            width = collapsedPositionX + Math.round((width - collapsedPositionX) * progress);
        }
        if (foldY) {
            height = collapsedPositionY + Math.round((height - collapsedPositionY) * progress);
        }
        setMeasuredDimension(Math.max(0, width), Math.max(0, height));
    }
}
