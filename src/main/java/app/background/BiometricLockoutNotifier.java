/*
 * Runs as a task that reports one biometric failure for a decryption flow: mode 0 is a temporary
 * lockout, 1 a permanent one, and any other value a general error. Each case may show the matching
 * view, then calls the matching method on the stored result.
 */
package app.background;

import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricHelper;
import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.BiometricViewProvider;

public final class BiometricLockoutNotifier implements Runnable {
    public final int mode;
    public final BiometricHelper helper;
    public final FragmentActivity activity;
    public final BiometricResult.BiometricDecryptResult result;

    public BiometricLockoutNotifier(BiometricHelper helper, FragmentActivity activity, BiometricResult.BiometricDecryptResult result, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // showBiometricViews is read from the helper when run executes, not at
                // construction. It gates only the view, and the result callback runs either way.
                if (helper.showBiometricViews) {
                    BiometricViewProvider.Companion.showBiometricTemporarilyLocked(activity);
                }

                result.onBiometricLockout();
                return;
            case 1:
                if (helper.showBiometricViews) {
                    BiometricViewProvider.Companion.showBiometricPermanentlyLocked(activity);
                }

                result.onBiometricLockoutPermanent();
                return;
            default:
                if (helper.showBiometricViews) {
                    BiometricViewProvider.Companion.showBiometricError(activity);
                }

                result.onBiometricGeneralError();
                return;
        }
    }
}
