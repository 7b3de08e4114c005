/*
 * A Dialog whose behaviour depends on which constructor built it. With a FeatureHighlightFragment
 * owner, show, dismiss and touch fall through to Dialog, and back press first reports an
 * unfinished discovery to the fragment. With a BrowserActionsFallbackMenuView owner, show and
 * dismiss scale the menu view in and out, and a touch down hides it.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import androidx.browser.browseractions.BrowserActionsFallbackMenuView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class FeatureHighlightDialog extends Dialog
{
    // 0: feature highlight dialog, 1: browser actions fallback menu dialog
    public final int mode;
    public final Object owner;
    public FeatureHighlightDialog(FeatureHighlightFragment owner, Context context, int themeLayoutId) {
        super(context, themeLayoutId);
        mode = 0;
        this.owner = owner;
    }

    public FeatureHighlightDialog(Context context, BrowserActionsFallbackMenuView owner) {
        super(context);
        mode = 1;
        this.owner = owner;
    }

    /**
     * Casts owner to the menu view, so it must only run in mode 1; in mode 0 the cast throws
     * ClassCastException. Showing grows the scale from 0 to 1 over 250 ms, and hiding shrinks it
     * from 1 to 0 over 150 ms.
     */
    public void animateVisibility(final boolean isShow) {
        float scaleStart = isShow ? 0.0f : 1.0f;
        float scaleEnd = isShow ? 1.0f : 0.0f;
        long duration = isShow ? 250 : 150;
        BrowserActionsFallbackMenuView view = (BrowserActionsFallbackMenuView) this.owner;
        view.setScaleX(scaleStart);
        view.setScaleY(scaleStart);
        view.animate().scaleX(scaleEnd).scaleY(scaleEnd).setDuration(duration).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    // Calls Dialog's dismiss directly, because this class's mode-1 dismiss would
                    // start another shrink animation instead of closing.
                    FeatureHighlightDialog.super.dismiss();
                }
            }
        }).start();
    }

    @Override
    public void dismiss() {
        switch(mode) {
            case 0:
                super.dismiss();
                break;
            case 1:
            default:
                // In mode 1 the dialog closes only when the shrink animation ends.
                animateVisibility(false);
        }
    }

    @Override
    public void onBackPressed() {
        switch(mode) {
            case 0:
                ((FeatureHighlightFragment)this.owner).onFeatureDiscoveryCompleted(false);
                // falls through to the default back handling
            default:
                super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(mode) {
            case 0:
                return super.onTouchEvent(event);
            case 1:
            default:
                // Action 0 is MotionEvent.ACTION_DOWN: it is consumed and starts the hide
                // animation, while every other action is left unhandled.
                if(event.getAction() == 0) {
                    this.animateVisibility(false);
                    return true;
                }
                return false;
        }
    }

    @Override
    public void show() {
        switch(mode) {
            case 0:
                super.show();
                break;
            case 1:
            default:
                // A colour of 0 is fully transparent. The grow animation is set up before
                // super.show makes the window visible.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.animateVisibility(true);
                super.show();
        }
    }
}
