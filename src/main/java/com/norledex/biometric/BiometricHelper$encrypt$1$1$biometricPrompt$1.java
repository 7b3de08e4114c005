package com.norledex.biometric;

import androidx.fragment.app.FragmentActivity;

/**
 * The encrypt prompt callback under the name the background encrypt task builds it by.
 */
public final class BiometricHelper$encrypt$1$1$biometricPrompt$1 extends EncryptPromptCallback {
    public BiometricHelper$encrypt$1$1$biometricPrompt$1(BiometricResult.BiometricEncryptResult result,
                                                          BiometricHelper helper, String value, String alias,
                                                          FragmentActivity activity) {
        super(result, helper, value, alias, activity);
    }
}
