package com.norledex.biometric;

import androidx.fragment.app.FragmentActivity;

/**
 * The encrypt prompt callback under the name the background encrypt task builds it by.
 */
public final class EncryptTaskPromptCallback extends EncryptPromptCallback {
    public EncryptTaskPromptCallback(BiometricResult.BiometricEncryptResult result,
                                     BiometricHelper helper, String value, String alias,
                                     FragmentActivity activity) {
        super(result, helper, value, alias, activity);
    }
}
