package com.norledex.android.mobi.banking.tools.util;

import android.content.Context;

/**
 * The screen class of a context for the banking screens (phone, tablet or larger); the checks are
 * the framework's, shared with the rest of the app.
 */
public class DisplayUtils extends com.norledex.tools.basic.DisplayUtils {

    public DisplayUtils(Context context) {
        super(context);
    }
}
