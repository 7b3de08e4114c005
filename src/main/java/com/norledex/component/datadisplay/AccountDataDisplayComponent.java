package com.norledex.component.datadisplay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The data display of one account row (its name and number over its balance). */
public class AccountDataDisplayComponent extends DataDisplayComponent {

    public AccountDataDisplayComponent(Context context) {
        this(context, null);
    }

    public AccountDataDisplayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
