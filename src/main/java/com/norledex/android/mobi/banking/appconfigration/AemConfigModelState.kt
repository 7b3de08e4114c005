package com.norledex.android.mobi.banking.appconfigration

import com.norledex.ebanking.models.AppConfig
import com.norledex.framework.services.models.Problems

/**
 * Progress of the content-managed (AEM) configuration download: disabled app versions, the OS
 * versions allowed for the new sign-on, and similar switches.
 */
sealed class AemConfigModelState {
    object Loading : AemConfigModelState()

    data class Success(val model: AppConfig) : AemConfigModelState()

    data class Error(val error: Problems) : AemConfigModelState()
}
