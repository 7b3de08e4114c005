/*
 * Runs one of two deferred jobs chosen by mode, keeping each job's arguments in shared Object
 * fields whose meaning depends on which constructor set them. Mode 0 builds a BiometricPrompt on
 * the activity with an EncryptTaskPromptCallback and starts authentication with an encryption
 * cipher for the key alias. It turns key and algorithm failures into result callbacks. Mode 1
 * forwards a network response, a value, a callback, a handler and an SDK to the stored network
 * object. Any throwable that leaves either branch is rethrown unchanged from run.
 */
package app.background;

import android.os.Handler;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricHelper;
import com.norledex.biometric.EncryptTaskPromptCallback;
import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.KeyStoreHelper;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.NoSuchPaddingException;

import retrofit2.Response;

public final class BiometricTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final String keyAlias;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;

    private static final ExecutorService PROMPT_EXECUTOR = Executors.newSingleThreadExecutor();

    public BiometricTask(FragmentActivity activity, BiometricHelper helper, String alias, BiometricHelper.BiometricPromptContent biometricPrompt, BiometricResult.BiometricEncryptResult callback, String value) {
        this.mode = 0;
        this.target = activity;
        this.payload = helper;
        this.keyAlias = alias;
        this.secondary = biometricPrompt;
        this.tertiary = callback;
        this.extra = value;
    }
    /**
     * The slots are used differently from the mode-0 constructor: extra holds the OTCallback,
     * secondary the Handler and tertiary the SDK.
     */
    public BiometricTask(com.lansano.otpublishers.headless.Internal.Network.e network, Response response, String value, OTCallback callback, Handler handler, OTPublishersHeadlessSDK sdk) {
        this.mode = 1;
        this.target = network;
        this.payload = response;
        this.keyAlias = value;
        this.extra = callback;
        this.secondary = handler;
        this.tertiary = sdk;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0 -> {
                    BiometricHelper.BiometricPromptContent promptContent = (BiometricHelper.BiometricPromptContent) this.secondary;
                    BiometricHelper.Companion companion = BiometricHelper.Companion;
                    FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                    // A null activity ends the task with no prompt and no callback to the result.
                    if (fragmentActivity != null) {
                        // One shared single-thread executor serves every run. Authentication
                        // callbacks run on it, not on the main thread.
                        ExecutorService executor = PROMPT_EXECUTOR;
                        final BiometricHelper biometricHelper = (BiometricHelper) this.payload;
                        final BiometricResult.BiometricEncryptResult encryptionResult = (BiometricResult.BiometricEncryptResult) this.tertiary;
                        EncryptTaskPromptCallback authenticationCallback = new EncryptTaskPromptCallback(encryptionResult, biometricHelper, (String) this.extra, this.keyAlias, fragmentActivity);
                        BiometricPrompt prompt = new BiometricPrompt(fragmentActivity, executor, authenticationCallback);
                        try {
                            KeyStoreHelper helper = biometricHelper.keyStoreHelper;
                            // If the helper has no KeyStoreHelper, null is passed as the cipher.
                            // Exceptions thrown by getEncryptCipher or authenticate land in the
                            // catch below, while the outcome of a started prompt arrives later on
                            // the callback.
                            BiometricHelper.authenticate(prompt, promptContent, helper != null ? helper.getEncryptCipher(this.keyAlias) : null);
                        } catch (Exception exception) {
                            // Key-store failures remove the alias's entry through the helper, then
                            // report onInvalidKey if a result was supplied.
                            if (exception instanceof InvalidKeyException ? true : (exception instanceof UnrecoverableKeyException ? true : exception instanceof KeyStoreException)) {
                                biometricHelper.deleteEntry(this.keyAlias);
                                if (encryptionResult != null) {
                                    encryptionResult.onInvalidKey();
                                }
                            } else {
                                // Algorithm and padding failures are reported through
                                // onBiometricNotSupported. Every other exception type is rethrown
                                // and reaches the outer catch.
                                if (!(exception instanceof NoSuchAlgorithmException ? true : (exception instanceof InvalidAlgorithmParameterException ? true : exception instanceof NoSuchPaddingException))) {
                                    throw exception;
                                }

                                encryptionResult.onBiometricNotSupported();
                            }
                        }
                    }
                }

                // This branch is reached for mode 1, the only other value that a constructor sets.
                default -> {
                    Handler handler = (Handler) this.secondary;
                    OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) this.tertiary;
                    ((com.lansano.otpublishers.headless.Internal.Network.e) this.target).a((Response) this.payload, this.keyAlias, (OTCallback) this.extra, handler, sdk);
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from either branch leave run unwrapped, even though Runnable.run
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable is
        // thrown unchanged. The declared RuntimeException return type lets run write throw
        // rethrow(...), although the method never returns a value.
        throw (T) t;
    }
}
