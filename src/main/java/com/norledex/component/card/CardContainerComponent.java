package com.norledex.component.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A card of the design system: a white, rounded, slightly raised panel stacking its children
 * vertically (a group of accounts or savings goals).
 */
public class CardContainerComponent extends LinearLayout {

    public CardContainerComponent(Context context) {
        this(context, null);
    }

    public CardContainerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(8 * density);
        setBackground(background);
        setElevation(2 * density);
        setClipToOutline(true);
    }
}
