package com.norledex.component.progressIndicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The progress bar of the design system (how far a savings goal has come): a determinate linear
 * indicator in the brand colour with rounded ends.
 */
public class ProgressIndicatorComponent extends LinearProgressIndicator {

    public ProgressIndicatorComponent(Context context) {
        this(context, null);
    }

    public ProgressIndicatorComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        float density = getResources().getDisplayMetrics().density;
        setTrackCornerRadius(Math.round(4 * density));
    }
}
