package com.norledex.app.modules.systemaccess.settings

import androidx.lifecycle.ViewModel
import android.content.Context
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * The app settings screen: the settings stored in the app's preferences.
 */
@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val utilities: BankingUtilitiesIntegration,
    private val preferences: Preferences,
) : ViewModel() {

    /**
     * Clears what the app keeps on the device: the remembered cards (the session no longer counts
     * as remembered), every preference file and the cached files. The app then starts as newly
     * installed.
     */
    fun clearData() {
        val cards = utilities.cardProfilesManager
        cards.get().mapNotNull { it.id }.forEach { cards.remove(it, true) }
        File(context.applicationInfo.dataDir, "shared_prefs").listFiles()?.forEach { file ->
            context.getSharedPreferences(file.name.removeSuffix(".xml"), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
        }
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
