package com.norledex.services.caching.preferences

/** Encrypted key/value storage, supplied by the platform (Android keystore backed). */
interface EncryptedPreferencePluginInterface {
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun remove(key: String)
    fun contains(key: String): Boolean
}
