package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies one animated value of a running animator to one view (its alpha, scale or translation),
 * so one animator can drive several views.
 */
public interface AnimatedValueApplier {

    void applyAnimatedValue(ValueAnimator animator, View view);
}
