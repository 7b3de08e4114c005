/*
 * Creates a preferences DataStore file named filename inside the app's filesDir, taking the
 * Context from Koin's root scope.
 */
package com.norledex.app.di.factories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
fun createPreferenceDataSource(filename: String): DataStore<Preferences> {
    val koin = object : KoinComponent {}
    // This throws if no Context is registered in the root scope.
    val scope: Context = koin.getKoin().scopeRegistry.rootScope.get()
    return createDataStore(producePath = { scope.filesDir.resolve(filename).absolutePath })
}
