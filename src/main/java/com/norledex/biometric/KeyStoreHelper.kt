package com.norledex.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES keys in the Android key store, one per alias, that can be used only after the user
 * authenticated with biometrics. Values are encrypted with AES/GCM; the IV travels with the value.
 */
class KeyStoreHelper(private val keyStoreProvider: String = ANDROID_KEY_STORE) {

    private fun keyStore(): KeyStore = KeyStore.getInstance(keyStoreProvider).apply { load(null) }

    /** Creates the key for [alias] unless it exists. */
    fun createKey(alias: String): SecretKey {
        val store = keyStore()
        (store.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreProvider)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        return generator.generateKey()
    }

    /** A cipher ready to encrypt with the key of [alias], which is created if needed. */
    fun getEncryptCipher(alias: String): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, createKey(alias))
        return cipher
    }

    /** A cipher ready to decrypt with the key of [alias] and the Base64 [iv] stored with the value. */
    fun getDecryptCipher(alias: String, iv: String): Cipher {
        val key = keyStore().getKey(alias, null) as? SecretKey
            ?: throw java.security.KeyStoreException("No key for $alias")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, Base64.decode(iv, Base64.NO_WRAP)))
        return cipher
    }

    /** True when the key store can hold a key for [alias]. */
    fun isHardwareAvailable(alias: String): Boolean = try {
        createKey(alias)
        true
    } catch (e: Exception) {
        false
    }

    fun deleteEntry(alias: String) {
        try {
            val store = keyStore()
            if (store.containsAlias(alias)) {
                store.deleteEntry(alias)
            }
        } catch (e: Exception) {
            // A key store that cannot be read has no entry to delete.
        }
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val GCM_TAG_BITS = 128
    }
}
