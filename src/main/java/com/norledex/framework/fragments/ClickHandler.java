package com.norledex.framework.fragments;

import android.animation.Animator;
import android.view.View;

import com.bumptech.glide.DeferredAction;

/** Click listener that plays an animation: a click posts the start of the animator to the view. */
public class ClickHandler implements View.OnClickListener {

    public final Animator animator;

    public ClickHandler(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onClick(View view) {
        view.post(new DeferredAction(this, 9));
    }
}
