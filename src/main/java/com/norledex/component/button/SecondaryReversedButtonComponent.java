/*
 * Passes ButtonComponent transparent first and white as both second and third colour: the
 * secondary arguments with white replaced by transparent and the constant by white.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The secondary button for dark backgrounds: white border and text. */
public class SecondaryReversedButtonComponent extends ButtonComponent {
    public SecondaryReversedButtonComponent(Context context) {
        // Same colours whether built in code or inflated from XML.
        this(context, null);
    }

    public SecondaryReversedButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, Color.TRANSPARENT, Color.WHITE, Color.WHITE);
    }
}
