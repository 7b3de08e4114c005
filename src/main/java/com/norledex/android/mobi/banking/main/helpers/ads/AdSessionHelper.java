package com.norledex.android.mobi.banking.main.helpers.ads;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Keeps the link an ad or campaign opened the app with, so that it is still followed when the
 * launch passes through other screens (the welcome screens, sign-on) first.
 */
public class AdSessionHelper {

    /**
     * Stores the launching intent when it carries a link; a launch without one leaves any stored
     * campaign in place.
     */
    public void startTracking(Application application, Intent intent) {
        if (application == null || intent == null || !BANKING.isInitialized()) {
            return;
        }
        Uri data = intent.getData();
        if (data != null && data.getScheme() != null) {
            BANKING.getSessionInfo().setAdSession(new Intent(intent));
        }
    }
}
