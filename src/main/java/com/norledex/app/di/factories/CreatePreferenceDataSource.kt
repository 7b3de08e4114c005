package com.norledex.app.di.factories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

/**
 * Factory function for creating [DataStore] implementations with [PreferenceDataStoreFactory].
 * @param producePath path where data will be saved on disk
 * @return DataStore<[Preferences]>
 */
fun createDataStore(producePath: () -> String): DataStore<Preferences> =
    PreferenceDataStoreFactory.createWithPath(
        produceFile = { producePath().toPath() },
    )
