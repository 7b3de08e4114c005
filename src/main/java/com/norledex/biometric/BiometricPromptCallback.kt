/*
 * Maps each way a biometric prompt can end to one call on the decrypt result: the decoded text, a
 * cancel, an unsupported device, an invalid key, or a lockout or other error handed to
 * BiometricLockoutNotifier. A failed decryption also removes the alias's key entry through the
 * helper before the invalid key is reported.
 */
package com.norledex.biometric

import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.background.BiometricLockoutNotifier

/**
 * Prompt callback of [BiometricHelper.decrypt]: after authentication it decrypts the stored value
 * with the unlocked cipher and hands it, or the reason it failed, to [result] on the main thread.
 */
class BiometricPromptCallback(
    private val result: BiometricResult.BiometricDecryptResult<*>?,
    private val helper: BiometricHelper,
    private val decryptObject: BiometricHelper.DecryptObject,
    private val activity: FragmentActivity,
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * The type argument is erased at runtime, so this cast never throws here; it only lets
     * onDecrypt take the decrypted String.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringResult: BiometricResult.BiometricDecryptResult<String>?
        get() = result as BiometricResult.BiometricDecryptResult<String>?

    override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
        // A prompt authenticated without a crypto object yields no cipher, and that is reported as
        // unsupported.
        val cipher = authResult.cryptoObject?.cipher
        if (cipher == null) {
            activity.runOnUiThread { result?.onBiometricNotSupported() }
            return
        }
        try {
            // The stored value is Base64 without line breaks; bad Base64 or a failing doFinal both
            // throw into the catch below.
            val plain = cipher.doFinal(Base64.decode(decryptObject.value, Base64.NO_WRAP))
            val value = String(plain, Charsets.UTF_8)
            activity.runOnUiThread { stringResult?.onDecrypt(value) }
        } catch (e: Exception) {
            // The entry is removed before onInvalidKey is posted, so the caller never sees the old
            // key still present.
            helper.deleteEntry(decryptObject.alias)
            activity.runOnUiThread { result?.onInvalidKey() }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Without a result there is no one to tell, so every error code is dropped.
        val decryptResult = result ?: return
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_CANCELED ->
                activity.runOnUiThread { decryptResult.onBiometricAuthenticationCancel() }
            // The notifier gets 0 for a lockout, 1 for a permanent lockout and 2 for any code not
            // matched above.
            BiometricPrompt.ERROR_LOCKOUT -> activity.runOnUiThread(BiometricLockoutNotifier(helper, activity, decryptResult, 0))
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> activity.runOnUiThread(BiometricLockoutNotifier(helper, activity, decryptResult, 1))
            BiometricPrompt.ERROR_HW_NOT_PRESENT, BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_NO_BIOMETRICS ->
                activity.runOnUiThread { decryptResult.onBiometricNotSupported() }
            else -> activity.runOnUiThread(BiometricLockoutNotifier(helper, activity, decryptResult, 2))
        }
    }
}
