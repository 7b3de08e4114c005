/*
 * Builds a full-size frame with an indeterminate progress bar centred in it, and tints the bar
 * with a colour resource. setTint may be called before or after the view exists. It stores the
 * resource, and applyTint runs both then and when the view is created. applyTint does nothing
 * until the bar and a context are there.
 */
package com.norledex.framework.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * A centred progress spinner over a layer that takes all touches, shown while content loads.
 */
public class LoadingFragment extends Fragment {

    public ProgressBar progressBar;
    @ColorRes
    public int tintColorRes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // Clickable and focusable, so touches and focus stop at this layer instead of reaching the
        // views underneath.
        layout.setClickable(true);
        layout.setFocusable(true);
        progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        layout.addView(progressBar, params);
        applyTint();
        return layout;
    }

    /**
     * Tints the spinner with the color resource; 0 keeps the theme's color.
     */
    public void setTint(@ColorRes int colorRes) {
        this.tintColorRes = colorRes;
        applyTint();
    }

    void applyTint() {
        // Returns early when there is no view yet (onCreateView applies the tint later), when no
        // tint is set, or when the fragment has no context.
        if (progressBar == null || tintColorRes == 0 || getContext() == null) {
            return;
        }
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), tintColorRes)));
    }
}
