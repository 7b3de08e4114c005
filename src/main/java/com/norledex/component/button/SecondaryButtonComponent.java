/*
 * Passes ButtonComponent white first and the 0xFFC41F3E constant as both its second and third
 * colour, so unlike the primary buttons the second colour is not transparent.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The outlined button beside a primary one. */
public class SecondaryButtonComponent extends ButtonComponent {
    public SecondaryButtonComponent(Context context) {
        this(context, null);
    }

    public SecondaryButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, Color.WHITE, 0xFFC41F3E, 0xFFC41F3E);
    }
}
