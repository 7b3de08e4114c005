package com.norledex.framework.tools;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts that replace each other: making a new one cancels the one still on screen, so messages
 * do not queue up.
 */
public final class BurntToast {

    private static Toast current;

    private BurntToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        return current;
    }

    public static Toast makeText(Context context, @StringRes int text, int duration) {
        return makeText(context, context.getText(text), duration);
    }
}
