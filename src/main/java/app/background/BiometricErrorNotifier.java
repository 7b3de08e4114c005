/*
 * Runs as a task that reports one biometric failure for an encryption flow. The mode picks which
 * view BiometricViewProvider shows on the activity and which matching method on the result is
 * called afterward. The view is always requested before the callback runs.
 */
package app.background;

import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.BiometricViewProvider;

public final class BiometricErrorNotifier implements Runnable {
    public final int mode;
    public final FragmentActivity activity;
    public final BiometricResult.BiometricEncryptResult result;

    public BiometricErrorNotifier(FragmentActivity activity, BiometricResult.BiometricEncryptResult result, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BiometricViewProvider.Companion.showBiometricTemporarilyLocked(this.activity);
                this.result.onBiometricLockout();
                return;
            case 1:
                BiometricViewProvider.Companion.showBiometricPermanentlyLocked(this.activity);
                this.result.onBiometricLockoutPermanent();
                return;
            // Any mode other than 0 or 1 falls here and is handled as a general error.
            default:
                BiometricViewProvider.Companion.showBiometricError(this.activity);
                this.result.onBiometricGeneralError();
                return;
        }
    }
}
