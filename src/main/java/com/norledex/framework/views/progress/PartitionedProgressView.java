package com.norledex.framework.views.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A progress bar cut into partitions, one per step (such as the slides of a story). The current
 * partition fills over the partition duration; when it is full the bar moves to the next one and
 * tells the listener. In accessibility mode the partitions don't advance by themselves.
 */
public class PartitionedProgressView extends View {

    /** Told when the bar moves between partitions. */
    public interface PartitionsListener {
        /** The last partition ended. */
        void onCompleteOfPartitions();

        /** The bar moved on to the next partition. */
        void onNextPartition();

        /** The bar went back to the previous partition (or restarts the first). */
        void onPreviousPartition();
    }

    private static final float GAP_DP = 4f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int partitionCount = 1;
    private long partitionDuration = 5000L;
    private int currentPartition;
    private float currentProgress;
    private boolean accessibilityModeEnabled;
    private PartitionsListener listener;
    private ValueAnimator animator;

    public PartitionedProgressView(Context context) {
        this(context, null);
    }

    public PartitionedProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        progressPaint.setColor(Color.WHITE);
    }

    public void setAccessibilityModeEnabled(boolean enabled) {
        accessibilityModeEnabled = enabled;
    }

    public void setPartitionCount(int count) {
        partitionCount = Math.max(1, count);
        invalidate();
    }

    public void setPartitionDuration(long durationMs) {
        partitionDuration = Math.max(1L, durationMs);
    }

    public void setPartitionsListener(@Nullable PartitionsListener listener) {
        this.listener = listener;
    }

    public int getCurrentPartition() {
        return currentPartition;
    }

    /** Starts filling at the partition given (from 0); the ones before it show full. */
    public void startPartitions(int index) {
        currentPartition = Math.max(0, Math.min(index, partitionCount - 1));
        startCurrentPartition();
    }

    public void pausePartition() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resumePartition() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /** Moves to the next partition, or ends the partitions after the last one. */
    public void goToNextPartition() {
        if (currentPartition < partitionCount - 1) {
            currentPartition++;
            startCurrentPartition();
            if (listener != null) {
                listener.onNextPartition();
            }
        } else {
            cancelAnimator();
            currentProgress = 1f;
            invalidate();
            if (listener != null) {
                listener.onCompleteOfPartitions();
            }
        }
    }

    /** Goes back one partition; on the first one it starts over. */
    public void goToPreviousPartition() {
        if (currentPartition > 0) {
            currentPartition--;
        }
        startCurrentPartition();
        if (listener != null) {
            listener.onPreviousPartition();
        }
    }

    /** Stops the timer and drops the listener; the view is not used afterwards. */
    public void destroy() {
        cancelAnimator();
        listener = null;
    }

    private void startCurrentPartition() {
        cancelAnimator();
        currentProgress = accessibilityModeEnabled ? 1f : 0f;
        invalidate();
        if (accessibilityModeEnabled) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(partitionDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    goToNextPartition();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = GAP_DP * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float partWidth = (width - gap * (partitionCount - 1)) / partitionCount;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < partitionCount; i++) {
            float left = getPaddingLeft() + i * (partWidth + gap);
            canvas.drawRect(left, top, left + partWidth, bottom, trackPaint);
            float fill = i < currentPartition ? 1f : (i == currentPartition ? currentProgress : 0f);
            if (fill > 0f) {
                canvas.drawRect(left, top, left + partWidth * fill, bottom, progressPaint);
            }
        }
    }
}
