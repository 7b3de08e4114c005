/*
 * Loading is published when a download starts; ConfigLoaded or ConfigError then replaces it.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.ebanking.models.AppConfig
import com.norledex.framework.services.models.Problems

/**
 * Progress of the e-banking configuration download.
 */
sealed class AppConfigState {
    object Loading : AppConfigState()

    data class ConfigLoaded(val config: AppConfig) : AppConfigState()

    data class ConfigError(val error: Problems) : AppConfigState()
}
