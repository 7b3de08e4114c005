/*
 * Handles single taps on FeatureDiscoveryView by reading the overlay bitmap pixel under the
 * finger. A fully transparent pixel collapses the view with ACCEPT and consumes the tap; any other
 * pixel leaves the tap unhandled.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class OutsideTapListener extends GestureDetector.SimpleOnGestureListener
{

    public final FeatureDiscoveryView view;

    public OutsideTapListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event)
    {
        int[] viewPosition = new int[2];
        int tapX;
        int tapY;
        int pixel;

        view.getLocationOnScreen(viewPosition);
        // Raw screen coordinates minus the view's screen position give bitmap coordinates, so a
        // tap at raw (150, 400) on a view at (0, 100) reads pixel (150, 300).
        tapX = ((int) event.getRawX()) - viewPosition[0];
        tapY = ((int) event.getRawY()) - viewPosition[1];
        pixel = view.bitmap.getPixel(tapX, tapY);

        if(Color.alpha(pixel) == 0) {
            view.animateCollapse(FeatureDiscoveryView.AnimateMode.ACCEPT);
            return true;
        }
        return false;
    }
}
