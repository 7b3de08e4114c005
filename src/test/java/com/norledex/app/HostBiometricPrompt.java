package com.norledex.app;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

/**
 * The device's biometric prompt for the tests. Robolectric's own shadow of it answers a success
 * without the crypto object the prompt was shown for (its AuthenticationResult carries a null
 * CryptoObject), while a device hands back the cipher it unlocked, which the app encrypts and
 * decrypts with. This shadow keeps the prompt's crypto object and answers the user's fingerprint
 * with it.
 */
@Implements(value = BiometricPrompt.class, minSdk = 28, isInAndroidSdk = false)
public class HostBiometricPrompt {

    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        HostBiometricPrompt.crypto = crypto;
        HostBiometricPrompt.executor = executor;
        HostBiometricPrompt.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt is up. */
    static boolean showing() {
        return callback != null;
    }

    /** The user's biometric is recognised: the prompt answers with its unlocked crypto object. */
    static void recognise() {
        BiometricPrompt.AuthenticationCallback answer = callback;
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                ClassParameter.from(int.class, 2 /* AUTHENTICATION_RESULT_TYPE_BIOMETRIC */));
        callback = null;
        executor.execute(() -> answer.onAuthenticationSucceeded(result));
    }
}
