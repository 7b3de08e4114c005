/*
 * Receives the result of encrypting with the fingerprint key during fingerprint setup. A non-empty
 * encrypted value is stored with its IV on the activity's card profile, fingerprint use is
 * switched on, and the profile is added to the card profiles manager. A saved action is then
 * posted half a second later. An invalid key or an empty value shows an error instead.
 */
package app.fingerprint;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintAuthenticationActivity;
import com.norledex.biometric.BiometricResult;
import com.google.android.material.internal.FingerprintSavedAction;
import app.tasks.DeferredRunnable;

public final class FingerprintEncryptCallback implements BiometricResult.BiometricEncryptResult {
    public final FingerprintAuthenticationActivity activity;

    public FingerprintEncryptCallback(FingerprintAuthenticationActivity fingerprintAuthenticationActivity) {
        this.activity = fingerprintAuthenticationActivity;
    }

    @Override
    public final void onEncrypt(byte[] hashedValue, byte[] hashedIV) {
        FingerprintAuthenticationActivity fingerprintAuthenticationActivity = this.activity;
        // Tracking and the UI-thread runnable happen before the length check, so they run even
        // when the value is empty.
        fingerprintAuthenticationActivity.getAnalyticsTrackingManager().getSettingsFingerprintIDPackage().trackSettingsFingerprintIDConfirmationState();
        fingerprintAuthenticationActivity.runOnUiThread(new DeferredRunnable(this, 3));
        // An empty value stops here, so nothing is written to the card profile.
        if (hashedValue.length == 0) {
            fingerprintAuthenticationActivity.getAlertFactory().showSingleErrorMessage(fingerprintAuthenticationActivity, "0001");
            return;
        }
        // The remembered-user flag is read now and carried into the delayed action.
        boolean isUserRemembered = fingerprintAuthenticationActivity.getSessionInfo().isUserRemembered();
        fingerprintAuthenticationActivity.cardProfile.setHashedCard(fingerprintAuthenticationActivity.authenticationResult);
        fingerprintAuthenticationActivity.cardProfile.setHashedValue(hashedValue);
        fingerprintAuthenticationActivity.cardProfile.setHashedIV(hashedIV);
        fingerprintAuthenticationActivity.cardProfile.getPreferences().setUsesFingerprint(true);
        fingerprintAuthenticationActivity.getUtilities().getCardProfilesManager().add(fingerprintAuthenticationActivity.cardProfile);
        // The action is posted on the card number field with a 500 ms delay, so it runs on the UI
        // thread after the profile has been stored.
        fingerprintAuthenticationActivity.cardNumberField.postDelayed(new FingerprintSavedAction(fingerprintAuthenticationActivity, isUserRemembered, 1), 500L);
    }

    @Override
    public final void onInvalidKey() {
        BankingActivity bankingActivity = this.activity;
        bankingActivity.getAlertFactory().showSingleErrorMessage(bankingActivity, "5340");
    }
}
