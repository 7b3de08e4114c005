package com.norledex.services.caching.preferences

/** Plain (not encrypted) key/value preferences shared by the app's features. */
interface PreferencePluginInterface {
    suspend fun getString(key: String): String?
    suspend fun putString(key: String, value: String?)
    suspend fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    suspend fun putBoolean(key: String, value: Boolean)
    suspend fun remove(key: String)
}
