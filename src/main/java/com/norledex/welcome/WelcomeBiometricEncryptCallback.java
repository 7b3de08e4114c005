/*
 * Finishes biometric enrolment of the selected saved card. On encryption, the encrypted bytes and
 * IV are stored on that profile, fingerprint use is enabled and the profile is added to the card
 * profiles manager; on cancel, nothing is saved. Both outcomes then call onSignOnComplete.
 */
package com.norledex.welcome;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.biometric.BiometricResult;

public final class WelcomeBiometricEncryptCallback implements BiometricResult.BiometricEncryptResult {
    public final WelcomeActivity activity;

    public WelcomeBiometricEncryptCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBiometricAuthenticationCancel() {
        String dcoAttemptedKey = WelcomeActivity.KEY_DCO_ATTEMPTED;
        this.activity.onSignOnComplete();
    }

    @Override
    public final void onEncrypt(byte[] hashedValue, byte[] vector) {
        String dcoAttemptedKey = WelcomeActivity.KEY_DCO_ATTEMPTED;
        WelcomeActivity activity = this.activity;
        CardProfile profile = activity.getSignOnViewModel().getSelectedSavedCardProfile();
        profile.setHashedValue(hashedValue);
        profile.setHashedIV(vector);
        profile.getPreferences().setUsesFingerprint(true);
        activity.getUtilities().getCardProfilesManager().add(activity.getSignOnViewModel().getSelectedSavedCardProfile());
        activity.onSignOnComplete();
    }
}
