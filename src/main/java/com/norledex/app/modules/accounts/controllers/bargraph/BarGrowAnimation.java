/*
 * Drives a bar's grow-in effect by copying the animation's interpolated time into the bar's
 * progress and redrawing it each frame.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class BarGrowAnimation extends Animation {

    public final BarView view;

    public BarGrowAnimation(BarView view) {
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        view.animationProgress = interpolatedTime;
        view.invalidate();
    }
}
