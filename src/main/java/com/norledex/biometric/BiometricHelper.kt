package com.norledex.biometric

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Keeps a card's password behind the device biometrics: [encrypt] stores it encrypted with a
 * key-store key that only a successful biometric prompt unlocks, [decrypt] gets it back the same
 * way. [showBiometricViews] decides whether lock-outs and errors are also explained to the user.
 */
class BiometricHelper @JvmOverloads constructor(
    context: Context? = null,
    @JvmField val showBiometricViews: Boolean = true,
) {
    private val appContext: Context? = context?.applicationContext

    @JvmField
    var keyStoreHelper: KeyStoreHelper? = KeyStoreHelper()

    /** The key store in use, created on first use when none is set. */
    val keyStoreController: KeyStoreHelper
        get() = keyStoreHelper ?: KeyStoreHelper().also { keyStoreHelper = it }

    /** Prompt texts: title, subtitle, description and the label of the cancel button. */
    data class BiometricPromptContent(
        val title: String,
        val subtitle: String,
        val description: String,
        val negativeButtonText: String,
    )

    /** A stored value to decrypt: its key alias, Base64 IV and Base64 encrypted value. */
    data class DecryptObject(
        val alias: String,
        val iv: String,
        val value: String,
    )

    private fun canAuthenticate(): Int {
        val context = appContext ?: return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /** True when the device has biometric hardware. */
    fun hasHardware(): Boolean {
        val result = canAuthenticate()
        return result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
            result != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
            result != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
    }

    /** True when at least one biometric is enrolled. */
    fun hasEnrolled(): Boolean = canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /** True when the device is secured with a PIN, pattern or password. */
    fun hasKeyGuard(): Boolean {
        val context = appContext ?: return false
        val keyguard = ContextCompat.getSystemService(context, KeyguardManager::class.java) ?: return false
        return keyguard.isDeviceSecure
    }

    /** Prefix of the key aliases this helper creates; callers append something unique. */
    fun getKeyPassword(): String = KEY_ALIAS_PREFIX

    /** Creates the key of [alias] and returns a cipher ready to encrypt with it. */
    fun createCipher(alias: String): Cipher = keyStoreController.getEncryptCipher(alias)

    fun deleteEntry(alias: String?) {
        if (!alias.isNullOrEmpty()) {
            keyStoreController.deleteEntry(alias)
        }
    }

    /**
     * Shows the prompt and, once the user authenticated, encrypts [value] with the key of [alias];
     * [result] gets the encrypted value and its IV, or the reason it failed.
     */
    fun encrypt(
        activity: FragmentActivity?,
        content: BiometricPromptContent,
        alias: String,
        value: String,
        result: BiometricResult.BiometricEncryptResult?,
    ) {
        if (activity == null) return
        Handler(Looper.getMainLooper()).post {
            val prompt = BiometricPrompt(
                activity,
                promptExecutor,
                EncryptPromptCallback(result, this, value, alias, activity),
            )
            try {
                authenticate(prompt, content, keyStoreHelper?.getEncryptCipher(alias))
            } catch (e: Exception) {
                when (e) {
                    is InvalidKeyException, is UnrecoverableKeyException, is KeyStoreException -> {
                        deleteEntry(alias)
                        result?.onInvalidKey()
                    }
                    is NoSuchAlgorithmException, is InvalidAlgorithmParameterException, is NoSuchPaddingException ->
                        result?.onBiometricNotSupported()
                    else -> throw e
                }
            }
        }
    }

    /**
     * Shows the prompt and, once the user authenticated, decrypts the value of [decryptObject];
     * [result] gets the plain value, or the reason it failed.
     */
    fun decrypt(
        activity: FragmentActivity?,
        content: BiometricPromptContent,
        decryptObject: DecryptObject,
        result: BiometricResult.BiometricDecryptResult<*>?,
    ) {
        if (activity == null) return
        Handler(Looper.getMainLooper()).post {
            val prompt = BiometricPrompt(
                activity,
                promptExecutor,
                BiometricPromptCallback(result, this, decryptObject, activity),
            )
            try {
                authenticate(prompt, content, keyStoreHelper?.getDecryptCipher(decryptObject.alias, decryptObject.iv))
            } catch (e: Exception) {
                when (e) {
                    is InvalidKeyException, is UnrecoverableKeyException, is KeyStoreException -> {
                        deleteEntry(decryptObject.alias)
                        result?.onInvalidKey()
                    }
                    is NoSuchAlgorithmException, is InvalidAlgorithmParameterException, is NoSuchPaddingException,
                    is IllegalArgumentException ->
                        result?.onBiometricNotSupported()
                    else -> throw e
                }
            }
        }
    }

    /** [decrypt] with the prompt shown over [fragment]'s activity; nothing when it is detached. */
    fun decrypt(
        fragment: Fragment,
        content: BiometricPromptContent,
        decryptObject: DecryptObject,
        result: BiometricResult.BiometricDecryptResult<*>?,
    ) = decrypt(fragment.activity, content, decryptObject, result)

    companion object {
        const val KEY_ALIAS_PREFIX = "norledex_biometric_"

        /** One single-thread executor runs every prompt's callbacks, off the main thread. */
        private val promptExecutor by lazy { Executors.newSingleThreadExecutor() }

        @JvmStatic
        @JvmOverloads
        fun newInstance(activity: Context?, showBiometricViews: Boolean = true): BiometricHelper =
            BiometricHelper(activity, showBiometricViews)

        /** Shows [prompt] with [content]; with a [cipher] the prompt unlocks it for one use. */
        @JvmStatic
        fun authenticate(prompt: BiometricPrompt, content: BiometricPromptContent, cipher: Cipher?) {
            val builder = BiometricPrompt.PromptInfo.Builder()
                .setTitle(content.title)
                .setNegativeButtonText(content.negativeButtonText)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            if (content.subtitle.isNotEmpty()) builder.setSubtitle(content.subtitle)
            if (content.description.isNotEmpty()) builder.setDescription(content.description)
            val info = builder.build()
            if (cipher != null) {
                prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
            } else {
                prompt.authenticate(info)
            }
        }
    }
}
