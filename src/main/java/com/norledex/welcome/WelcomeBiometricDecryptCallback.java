/*
 * Receives the result of biometrically decrypting a saved card profile for WelcomeActivity. A
 * non-empty decrypted value is stored with the profile's hashed card as auto-login data, a login
 * is marked as requested and the app config is fetched. An empty value refreshes the activity
 * instead. Cancel, lockout, permanent lockout and an invalid key are forwarded to the sign-on form
 * fragment when one exists.
 */
package com.norledex.welcome;

import androidx.core.os.ConfigurationCompat;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.biometric.BiometricResult;
import com.norledex.tools.basic.StringUtils;
import com.norledex.welcome.fragment.SignOnFormFragment;

import java.util.Locale;

public final class WelcomeBiometricDecryptCallback implements BiometricResult.BiometricDecryptResult {
    public final CardProfile cardProfile;
    public final WelcomeActivity activity;

    public WelcomeBiometricDecryptCallback(WelcomeActivity activity, CardProfile profile) {
        this.activity = activity;
        this.cardProfile = profile;
    }

    @Override
    public final void onBiometricAuthenticationCancel() {
        WelcomeActivity activity = this.activity;
        SignOnFormFragment fragment = WelcomeActivity.getSignOnFormFragment(activity);
        if (fragment != null) {
            SignOnFormFragment fragment2 = WelcomeActivity.getSignOnFormFragment(activity);
            fragment2.handleBiometricCancel();
        }
    }

    @Override
    public final void onBiometricLockout() {
        // A lockout, whether temporary or permanent, is handled exactly like a cancel.
        onBiometricAuthenticationCancel();
    }

    @Override
    public final void onBiometricLockoutPermanent() {
        onBiometricAuthenticationCancel();
    }

    @Override
    public final void onDecrypt(Object decryptedValue) {
        String decryptedValue2 = (String) decryptedValue;

        if (StringUtils.isNotEmpty(decryptedValue2)) {
            WelcomeActivity.getAutoLogin().setCardNumber(this.cardProfile.getHashedCard(), true);
            WelcomeActivity.getAutoLogin().setImportantInfo(decryptedValue2);
            WelcomeActivity.getAutoLogin().setShouldTryAutoLogin(true);

            WelcomeActivity welcomeActivity = this.activity;
            // The config request uses the first locale of the current configuration.
            Locale configLocale = ConfigurationCompat.getLocales(welcomeActivity.getResources().getConfiguration()).get(0);
            // loginRequested is the flag that WelcomeActivityCallback index 1 checks and clears
            // before attempting the auto-login.
            welcomeActivity.loginRequested = true;

            welcomeActivity.configViewModel.fetchData(configLocale, true, true);
        } else {
            this.activity.refresh();
        }
    }

    @Override
    public final void onInvalidKey() {
        WelcomeActivity activity = this.activity;
        SignOnFormFragment fragment = WelcomeActivity.getSignOnFormFragment(activity);
        if (fragment != null) {
            SignOnFormFragment fragment2 = WelcomeActivity.getSignOnFormFragment(activity);
            fragment2.keyInvalidatedException();
        }
    }
}
