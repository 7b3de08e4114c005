/*
 * Passes ButtonComponent the same three colours as PrimaryButtonComponent with the first and third
 * swapped: white, transparent, then the 0xFFC41F3E constant.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The primary button for dark backgrounds: white fill, brand text. */
public class PrimaryReversedButtonComponent extends ButtonComponent {
    public PrimaryReversedButtonComponent(Context context) {
        // Null attributes; the colours come only from the super call below.
        this(context, null);
    }

    public PrimaryReversedButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, Color.WHITE, Color.TRANSPARENT, 0xFFC41F3E);
    }
}
