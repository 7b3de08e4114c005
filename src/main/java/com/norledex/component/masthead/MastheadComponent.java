package com.norledex.component.masthead;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The masthead of the upgraded screens: an app bar holding the screen's toolbar. A screen whose
 * action bar is a masthead counts as having the upgraded action bar.
 */
public class MastheadComponent extends AppBarLayout {

    public MastheadComponent(Context context) {
        this(context, null);
    }

    public MastheadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(new Toolbar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
