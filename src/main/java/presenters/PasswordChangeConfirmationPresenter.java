package presenters;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;

import java.lang.ref.WeakReference;

import viewmodels.PasswordChangeViewModel;

/**
 * The confirmation step of a password change or reset: the message for the flow (launchModeProvider)
 * and the fingerprint sign-on rows: set it up (the device can, and the client doesn't use it yet)
 * or update it (the client signs on with a fingerprint that still holds the old password).
 */
public final class PasswordChangeConfirmationPresenter {

    public final Context context;
    public final PasswordChangeViewModel launchModeProvider;
    private final UserPreferences preferences;

    public PasswordChangeConfirmationPresenter(WeakReference<Context> contextReference, UserPreferences preferences,
            PasswordChangeViewModel viewModel) {
        this.context = contextReference.get();
        this.preferences = preferences;
        this.launchModeProvider = viewModel;
    }

    /** The device can sign on with a fingerprint. */
    public boolean isFingerprintSetupAvailable() {
        return context != null && BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** The client signs on with a fingerprint. */
    public boolean isFingerprintSetupEnabled() {
        return preferences != null && preferences.isUsesFingerprint();
    }

    public boolean isSetupFingerprintIdVisible() {
        return isFingerprintSetupAvailable() && !isFingerprintSetupEnabled();
    }

    public boolean isUpdateFingerprintIdVisible() {
        return isFingerprintSetupEnabled();
    }
}
