/*
 * Encrypts a plain value once the prompt has unlocked a cipher and reports one outcome for each
 * way the prompt ends. Error codes are sorted the same way as in the decrypt callback, but
 * lockouts and other errors go to BiometricErrorNotifier, which is not given the helper. The class
 * is open so EncryptTaskPromptCallback can extend it under another name.
 */
package com.norledex.biometric

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.background.BiometricErrorNotifier

/**
 * Prompt callback of [BiometricHelper.encrypt]: after authentication it encrypts [value] with the
 * unlocked cipher and hands the result, or the reason it failed, to [result] on the main thread.
 */
open class EncryptPromptCallback(
    private val result: BiometricResult.BiometricEncryptResult?,
    private val helper: BiometricHelper,
    private val value: String,
    private val alias: String,
    private val activity: FragmentActivity,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
        // A prompt authenticated without a crypto object yields no cipher, and that is reported as
        // unsupported.
        val cipher = authResult.cryptoObject?.cipher
        if (cipher == null) {
            activity.runOnUiThread { result?.onBiometricNotSupported() }
            return
        }
        try {
            // Encoded as UTF-8, so decryption has to rebuild the text as UTF-8 to get the same
            // string back.
            val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // The doFinal output does not include the IV, so the IV is read from the cipher and
            // passed on beside it.
            val iv = cipher.iv
            activity.runOnUiThread { result?.onEncrypt(encrypted, iv) }
        } catch (e: Exception) {
            // A failed encryption removes the alias's key entry before onInvalidKey is posted.
            helper.deleteEntry(alias)
            activity.runOnUiThread { result?.onInvalidKey() }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Without a result every error code is dropped.
        val encryptResult = result ?: return
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_CANCELED ->
                activity.runOnUiThread { encryptResult.onBiometricAuthenticationCancel() }
            // The notifier gets 0 for a lockout, 1 for a permanent lockout and 2 for any code not
            // matched above.
            BiometricPrompt.ERROR_LOCKOUT -> activity.runOnUiThread(BiometricErrorNotifier(activity, encryptResult, 0))
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> activity.runOnUiThread(BiometricErrorNotifier(activity, encryptResult, 1))
            BiometricPrompt.ERROR_HW_NOT_PRESENT, BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_NO_BIOMETRICS ->
                activity.runOnUiThread { encryptResult.onBiometricNotSupported() }
            else -> activity.runOnUiThread(BiometricErrorNotifier(activity, encryptResult, 2))
        }
    }
}
