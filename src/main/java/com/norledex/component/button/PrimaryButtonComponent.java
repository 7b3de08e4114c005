/*
 * Passes ButtonComponent three fixed colours: the 0xFFC41F3E constant first, transparent second,
 * white third.
 */
package com.norledex.component.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The filled brand button. */
public class PrimaryButtonComponent extends ButtonComponent {
    public PrimaryButtonComponent(Context context) {
        // Buttons made in code get the same colours as inflated ones.
        this(context, null);
    }

    public PrimaryButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0xFFC41F3E, Color.TRANSPARENT, Color.WHITE);
    }
}
