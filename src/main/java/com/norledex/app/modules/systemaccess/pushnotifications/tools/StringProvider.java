package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * App strings for code that holds no context (view models, notification builders), read through
 * the application context.
 */
public final class StringProvider {

    private StringProvider() {
    }

    public static String getString(@StringRes int resId) {
        return BANKING.getApplicationContext().getString(resId);
    }
}
