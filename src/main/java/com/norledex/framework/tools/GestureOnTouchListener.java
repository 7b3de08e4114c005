/*
 * Feeds every touch event on the view to a GestureDetector, whose inner listener calls the
 * callback methods, and tracks a hold itself. onLongPress sets the holding flag, and the next up
 * or cancel event clears it and calls onRelease. A fling becomes a swipe only when it passes both
 * thresholds along its dominant axis.
 */
package com.norledex.framework.tools;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Turns the touches on a view into gestures: a tap, a hold and its release, and swipes in the four
 * directions. Subclasses override the gestures they handle; the others do nothing.
 */
public class GestureOnTouchListener implements View.OnTouchListener {

    /**
     * Distances come from MotionEvent coordinates in pixels, and velocities are in pixels per
     * second. A fling must cover more than 100 px and move faster than 100 px/s along its main
     * axis.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;
    private boolean holding;

    public GestureOnTouchListener(@Nullable Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Only a long press sets holding, so a plain tap's up event passes on. After a hold, the
        // up or cancel event is consumed here and ends the hold.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && holding) {
            holding = false;
            onRelease();
            return true;
        }
        // Claiming the down event keeps the view receiving the rest of the gesture, which the
        // detector needs to see a tap, hold or fling.
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    /** The finger stays down without moving. */
    public void onHold() {
    }

    /** The finger is lifted after a hold. */
    public void onRelease() {
    }

    public void onSingleTap() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onSingleTap();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            holding = true;
            onHold();
        }

        @Override
        public boolean onFling(@Nullable MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null) {
                return false;
            }
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // Example: a move of 150 px right and 30 px down at 500 px/s takes the horizontal
            // branch and calls onSwipeRight. Equal movement on both axes falls to the vertical
            // branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    onSwipeDown();
                } else {
                    onSwipeUp();
                }
                return true;
            }
            return false;
        }
    }
}
