package com.google.android.material.internal;

import android.app.Activity;

import com.norledex.app.modules.systemaccess.fingerprint.FingerprintAuthenticationActivity;

/**
 * The step posted once fingerprint sign-on was turned on for a card (FingerprintEncryptCallback,
 * kind 1): the card's profile, now saved on this device with its fingerprint key, becomes the
 * session's card when the session had no remembered card, and the authentication screen closes
 * with success, back to the fingerprint settings.
 */
public final class FingerprintSavedAction implements Runnable {

    public final Object target;
    /** Whether the session had a remembered card before the profile was saved. */
    public final boolean wasUserRemembered;
    public final int kind;

    public FingerprintSavedAction(Object target, boolean wasUserRemembered, int kind) {
        this.target = target;
        this.wasUserRemembered = wasUserRemembered;
        this.kind = kind;
    }

    @Override
    public void run() {
        FingerprintAuthenticationActivity activity = (FingerprintAuthenticationActivity) target;
        if (!wasUserRemembered) {
            activity.getSessionInfo().setCardProfile(activity.cardProfile);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
