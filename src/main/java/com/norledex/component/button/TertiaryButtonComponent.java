/*
 * Passes ButtonComponent transparent as its first two colours and the 0xFFC41F3E constant as the
 * third; both constructors end in this single super call.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** A text-only button, for less important actions. */
public class TertiaryButtonComponent extends ButtonComponent {
    public TertiaryButtonComponent(Context context) {
        this(context, null);
    }

    public TertiaryButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, Color.TRANSPARENT, Color.TRANSPARENT, 0xFFC41F3E);
    }
}
