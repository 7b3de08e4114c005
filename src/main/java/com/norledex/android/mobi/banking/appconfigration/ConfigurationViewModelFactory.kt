package com.norledex.android.mobi.banking.appconfigration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the [ConfigurationViewModel] of a screen from its configuration download and the app
 * version.
 */
class ConfigurationViewModelFactory(
    private val repository: AppConfigRepository,
    private val appVersion: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ConfigurationViewModel::class.java)) {
            "Unknown view model ${modelClass.name}"
        }
        return ConfigurationViewModel(repository, appVersion) as T
    }
}
