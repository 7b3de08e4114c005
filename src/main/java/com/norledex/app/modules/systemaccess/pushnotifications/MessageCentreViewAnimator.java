package com.norledex.app.modules.systemaccess.pushnotifications;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

/**
 * View animator responsible for animating two views together.
 */
public class MessageCentreViewAnimator {

    public AnimatorSet primaryViewShowAnimator;
    public AnimatorSet secondaryViewShowAnimator;
    public AnimatorSet primaryViewHideAnimator;
    public AnimatorSet secondaryViewHideAnimator;

    /**
     * Method to perform view animator. View animator will either expand or contract either view.
     *
     * @param context       Context used to load setter animators.
     * @param primaryView   View to perform primary adjustment.
     * @param secondaryView View to perform secondary adjustment.
     * @param showDetails   Whether to play the show animation set instead of the hide one.
     */
    public void performViewAnimation(Context context, View primaryView, View secondaryView, boolean showDetails) {

        // Animators are reloaded on every call and the fields overwritten, so they hold only the
        // latest call's sets. Each resource must inflate to an AnimatorSet or the cast throws.
        primaryViewShowAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, 2130837515);
        secondaryViewShowAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, 2130837518);

        primaryViewHideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, 2130837516);
        secondaryViewHideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, 2130837517);

        // Both combined sets are built on every call, but only one is started, chosen by
        // showDetails. Each plays its two animators at the same time.
        AnimatorSet showDetailsAnimatorSet = new AnimatorSet();
        AnimatorSet hideDetailsAnimatorSet = new AnimatorSet();

        primaryViewShowAnimator.setTarget(primaryView);
        secondaryViewShowAnimator.setTarget(secondaryView);
        showDetailsAnimatorSet.playTogether(primaryViewShowAnimator, secondaryViewShowAnimator);

        primaryViewHideAnimator.setTarget(primaryView);
        secondaryViewHideAnimator.setTarget(secondaryView);
        hideDetailsAnimatorSet.playTogether(secondaryViewHideAnimator, primaryViewHideAnimator);

        if (showDetails) {
            showDetailsAnimatorSet.start();
        } else {
            hideDetailsAnimatorSet.start();
        }
    }
}
