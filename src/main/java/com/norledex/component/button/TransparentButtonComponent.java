/*
 * Passes ButtonComponent transparent as its first two colours and the 0xFF383B3E constant as the
 * third, the same shape as TertiaryButtonComponent with a different last value.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** A borderless button in the text colour. */
public class TransparentButtonComponent extends ButtonComponent {
    public TransparentButtonComponent(Context context) {
        this(context, null);
    }

    public TransparentButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, Color.TRANSPARENT, Color.TRANSPARENT, 0xFF383B3E);
    }
}
