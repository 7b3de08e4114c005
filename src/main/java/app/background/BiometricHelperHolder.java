/*
 * Holds one BiometricHelper, created when the class is first initialized and shared by every
 * caller.
 */
package app.background;

import com.norledex.biometric.BiometricHelper;

public abstract class BiometricHelperHolder {
    public static final BiometricHelper biometricHelper = new BiometricHelper();
}
