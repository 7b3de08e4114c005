package com.norledex.framework.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables for bound views, vector drawables included.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    /** The drawable of the resource given; null for 0. */
    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }
}
