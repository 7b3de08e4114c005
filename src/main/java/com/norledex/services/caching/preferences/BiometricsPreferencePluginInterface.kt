package com.norledex.services.caching.preferences

/** The stored biometric sign-on choice and the secret it unlocks, supplied by the platform. */
interface BiometricsPreferencePluginInterface {
    fun isBiometricsEnabled(): Boolean
    fun setBiometricsEnabled(enabled: Boolean)
    fun getEncryptedCredential(): String?
    fun setEncryptedCredential(value: String?)
    fun clear()
}
