package com.norledex.android.mobi.banking.appconfigration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.AppConfig
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Downloads the e-banking and the content-managed configuration for the screen's language and
 * publishes their states. A configuration already downloaded for the language is published again
 * without a download unless a refresh is asked for.
 */
class ConfigurationViewModel(
    private val repository: AppConfigRepository,
    val appVersion: String
) : ViewModel() {

    private val _appConfigState = MutableLiveData<AppConfigState>()
    val appConfigState: LiveData<AppConfigState> = _appConfigState

    private val _aemConfigModelState = MutableLiveData<AemConfigModelState>()
    val aemConfigModelState: LiveData<AemConfigModelState> = _aemConfigModelState

    private var loadedLocale: Locale? = null
    private var appConfig: AppConfig? = null
    private var aemConfig: AppConfig? = null
    private var fetchJob: Job? = null

    /**
     * forceRefresh downloads again even when the language's configuration is known; isSignOn does
     * the same for a sign-on, which must see the latest upgrade requirements.
     */
    fun fetchData(locale: Locale?, forceRefresh: Boolean, isSignOn: Boolean) {
        val language = locale ?: Locale.getDefault()
        val cachedApp = appConfig
        val cachedAem = aemConfig
        if (!forceRefresh && !isSignOn && language == loadedLocale && cachedApp != null && cachedAem != null) {
            _appConfigState.value = AppConfigState.ConfigLoaded(cachedApp)
            _aemConfigModelState.value = AemConfigModelState.Success(cachedAem)
            return
        }
        if (fetchJob?.isActive == true) return
        _appConfigState.value = AppConfigState.Loading
        _aemConfigModelState.value = AemConfigModelState.Loading
        fetchJob = viewModelScope.launch {
            when (val result = repository.fetchAppConfig(language)) {
                is AppConfigRepository.Result.Success -> {
                    appConfig = result.config
                    AppConfigHelper.setAppConfig(result.config)
                    _appConfigState.value = AppConfigState.ConfigLoaded(result.config)
                }
                is AppConfigRepository.Result.Failure -> {
                    appConfig = null
                    _appConfigState.value = AppConfigState.ConfigError(result.problems)
                }
            }
            when (val result = repository.fetchAemConfig(language)) {
                is AppConfigRepository.Result.Success -> {
                    aemConfig = result.config
                    AemConfigModelHelper.setAemConfigModel(result.config)
                    _aemConfigModelState.value = AemConfigModelState.Success(result.config)
                }
                is AppConfigRepository.Result.Failure -> {
                    aemConfig = null
                    _aemConfigModelState.value = AemConfigModelState.Error(result.problems)
                }
            }
            loadedLocale = language
        }
    }

    /**
     * The configuration whose upgrade requirements apply to a sign-on in this language: the one
     * downloaded for it, else the last one known to the app.
     */
    fun getUpgradeConfig(locale: Locale?): AppConfig? =
        if (locale == null || locale == loadedLocale) appConfig ?: AppConfigHelper.getAppConfig() else AppConfigHelper.getAppConfig()
}
