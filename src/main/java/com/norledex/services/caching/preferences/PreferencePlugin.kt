/*
 * Plain preferences kept in a DataStore. Each read takes the first snapshot of the data flow, and
 * each write runs one edit transaction, so a read that follows a finished write sees its value.
 * Strings and booleans use separate typed keys built from the same name.
 */
package com.norledex.services.caching.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The preferences, kept in a preferences DataStore; a null string removes the key. */
class PreferencePlugin(private val dataStore: DataStore<Preferences>) : PreferencePluginInterface {
    override suspend fun getString(key: String): String? =
        dataStore.data.first()[stringPreferencesKey(key)]

    override suspend fun putString(key: String, value: String?) {
        dataStore.edit { prefs ->
            if (value == null) prefs.remove(stringPreferencesKey(key)) else prefs[stringPreferencesKey(key)] = value
        }
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        dataStore.data.first()[booleanPreferencesKey(key)] ?: defaultValue

    override suspend fun putBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    override suspend fun remove(key: String) {
        dataStore.edit {
            // A name may hold either a string or a boolean, so both typed keys are dropped;
            // removing an absent key does nothing.
            it.remove(stringPreferencesKey(key))
            it.remove(booleanPreferencesKey(key))
        }
    }
}
