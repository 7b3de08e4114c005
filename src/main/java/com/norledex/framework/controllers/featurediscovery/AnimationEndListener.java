/*
 * Decides what FeatureDiscoveryView does after each animation ends, reading its animateMode at
 * that moment. An expand leads into the idle animation, and a dismiss or accept detaches the view.
 * An idle end restarts the idle set with a 200 ms pulse delay, so the pulse loops until another
 * mode replaces IDLE.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter
{

    public final FeatureDiscoveryView view;

    public AnimationEndListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        switch(this.view.animateMode)
        {
            case EXPAND:
                this.view.animateIdle();
                break;

            case DISMISS:
            case ACCEPT:
                this.view.detach();
                break;

            case IDLE:
                this.view.idlePulseAnimator.setStartDelay(200L);
                this.view.idleAnimatorSet.start();
                break;

            default:
        }
    }
}
