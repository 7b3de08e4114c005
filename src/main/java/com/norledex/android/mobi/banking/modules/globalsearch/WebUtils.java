package com.norledex.android.mobi.banking.modules.globalsearch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Opens the bank's web pages (such as Global Search's help page) in the device's browser, from
 * code that holds no activity.
 */
public final class WebUtils {

    private WebUtils() {
    }

    /** Opens the address in the browser; nothing happens for an empty address or without one. */
    public static void openWebServiceLink(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Context context = BANKING.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on this device.
        }
    }
}
